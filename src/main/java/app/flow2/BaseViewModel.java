package app.flow2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import dm.r_2;
import dm.v0_2;

import app.di2.AppBase;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import logout.LogoutUseCase;
import ru.zalvevel.slp.helper.AppHelper;
import ru.zalvevel.slp.helper.OneShotValue;

import ru.zalvevel.corpapp.R;

import wj.a0_2;

import wk.e0_2;

/**
 * Base view model that exposes UI state channels as LiveData and turns failures into user-visible
 * error messages.
 */
public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        tj.n_2.w0(23, getClass().getSimpleName());
    }

    /**
     * Returns null for any failure: a null or non-JSON body, or a missing "message" field.
     */
    public String parseApiMessage(String body) {
        try {
            String string = new JSONObject(body).getString("message");
            return string;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The default null disables the 401 refresh path in handleError.
     */
    public LogoutUseCase getCoroutineScope() {
        return null;
    }

    public boolean isAuthRefreshEnabled() {
        return false;
    }

    public void handleError(Throwable t, boolean shouldLog, boolean allowAuthRefresh) {
        // Unwraps only one level. A RuntimeException without a cause is handled as itself.
        RuntimeException runtimeException = t instanceof RuntimeException ? (RuntimeException) t : null;
        if (runtimeException != null) {
            Throwable cause = runtimeException.getCause();
            if (cause != null) {
                t = cause;
            }
        }
        // Cancellation is neither logged nor shown.
        if (!(t instanceof CancellationException)) {
            if (shouldLog) {
                qv.c_2.a.d(t);
            }
            if (!(t instanceof r_2)) {
                if ((t instanceof SocketTimeoutException) || (t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                    showConnectionError(t);
                } else {
                    showUnknownError(t);
                }
            } else if (!allowAuthRefresh || ((r_2) t).a != 401 || !isAuthRefreshEnabled() || getCoroutineScope() == null) {
                r_2 httpException = (r_2) t;
                v0_2 response = httpException.c;
                // Nothing is shown when there is no response or no error body.
                if (response == null) {
                    return;
                }
                e0_2 errorBody = response.c;
                if (errorBody != null) {
                    String body = errorBody.A();
                    int code = httpException.a;
                    String apiMessage = parseApiMessage(body);
                    showApiError(code, apiMessage, body);
                }
            } else {
                // An unauthorized response triggers a session refresh instead of an error message.
                refreshToken();
            }
        }
    }

    /**
     * Only bit 2 of mask turns logging on. For example, mask 2 logs and mask 1 does not. Auth
     * refresh is always allowed here.
     */
    public static void handleThrowable$default(BaseViewModel baseViewModel, Throwable th, int mask) {
        boolean shouldLog = (mask & 2) != 0 ? true : false;
        baseViewModel.handleError(th, shouldLog, true);
    }

    public final void refreshToken() {
        RefreshSuspendLambda refreshLambda = new RefreshSuspendLambda(this, null, 1);
        a0_2.x(ViewModelKt.i(this), null, null, refreshLambda, 3);
    }

    public void onRequestSuccess(int reqCode, Object result) {
        successState.j(null);
    }

    /**
     * Both this method and onDataChanged post null to updateState.
     */
    public void onStateChanged(int reqCode, Object data) {
        updateState.j(null);
    }

    public void onDataChanged(int reqCode, Object data) {
        updateState.j(null);
    }

    public void showApiError(int reqCode, String message, String body) {
        // When the API message is null, the raw body is shown instead.
        OneShotValue event = new OneShotValue(message == null ? body : message);
        errorMessage.j(event);
    }

    public void showConnectionError(Throwable t) {
        AppHelper appHelper = AppBase.appHelper;
        String text = b4_2.C().a(R.string.error_connection);
        OneShotValue event = new OneShotValue(text);
        errorMessage.j(event);
    }

    public void showUnknownError(Throwable t) {
        AppHelper appHelper = AppBase.appHelper;
        String text = b4_2.C().a(R.string.error_unknown_api_error);
        OneShotValue event = new OneShotValue(text);
        errorMessage.j(event);
    }

    /**
     * Initializers run before the constructor body despite their position, so these are never null
     * inside any method.
     */
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData successState = new MutableLiveData();
    public final MutableLiveData updateState = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData retryState = new MutableLiveData();
    public final MutableLiveData navigationState = new MutableLiveData();
    public final MutableLiveData dialogState = new MutableLiveData();
    public final MutableLiveData alertState = new MutableLiveData();
    public final MutableLiveData confirmState = new MutableLiveData();
    public final MutableLiveData refreshState = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
}
