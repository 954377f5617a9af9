/*
 * Base for view models that report failures to the screen: handleError sorts a throwable into a
 * connection, unknown or API error, or a session refresh. Each show method wraps its text in a
 * OneShotValue and passes it to errorMessage. Subclasses enable the refresh by overriding
 * isAuthRefreshEnabled and getCoroutineScope. DialogResultHandler calls onRequestSuccess,
 * onStateChanged and onDataChanged, whose base versions pass null to successState or updateState.
 */
package app.flow2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.text2.StringUtils;

import app.di2.AppBase;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import logout.LogoutUseCase;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import ru.zalvevel.corpapp.R;

import kotlinx.coroutines.BuildersKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {

    public BaseViewModel() {
        StringUtils.take(23, getClass().getSimpleName());
    }

    /**
     * Reads the top-level message field of a JSON error body; malformed JSON, a missing key or a
     * non-JSON body all give null, and showApiError then falls back to the raw body.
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
     * Together with isAuthRefreshEnabled this gates the 401 refresh in handleError; the base
     * returns null and false, so the refresh runs only in a subclass that overrides both.
     */
    public LogoutUseCase getCoroutineScope() {
        return null;
    }

    public boolean isAuthRefreshEnabled() {
        return false;
    }

    public void handleError(Throwable t, boolean shouldLog, boolean allowAuthRefresh) {
        // CancellationException is a RuntimeException too, so it is excluded here and kept as it
        // is; any other runtime wrapper is replaced by its cause when it has one, so a wrapped
        // SocketTimeoutException still counts as a connection error.
        RuntimeException runtimeException = t instanceof RuntimeException && !(t instanceof CancellationException) ? (RuntimeException) t : null;
        if (runtimeException != null) {
            Throwable cause = runtimeException.getCause();
            if (cause != null) {
                t = cause;
            }
        }
        // A cancellation, whether direct or unwrapped, ends here with nothing logged or shown.
        if (!(t instanceof CancellationException)) {
            if (shouldLog) {
                Timber.d(t);
            }
            if (!(t instanceof HttpException)) {
                if ((t instanceof SocketTimeoutException) || (t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                    showConnectionError(t);
                } else {
                    showUnknownError(t);
                }
            } else if (!allowAuthRefresh || ((HttpException) t).code() != 401 || !isAuthRefreshEnabled() || getCoroutineScope() == null) {
                // Reached unless all four refresh conditions hold: for example, a 401 with
                // allowAuthRefresh false, or under the base defaults, shows the server message
                // instead of refreshing.
                HttpException httpException = (HttpException) t;
                Response<?> response = httpException.response();
                // With no response or no error body the error is dropped silently; an IOException
                // while reading the body escapes as UncheckedIOException.
                if (response == null) {
                    return;
                }
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String body;
                    try {
                        body = errorBody.string();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    int code = httpException.code();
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
     * Default-argument bridge: bit 2 of mask turns logging on, so mask 2 or 3 logs and mask 0 or 1
     * does not; allowAuthRefresh is always true.
     */
    public static void handleThrowable$default(BaseViewModel baseViewModel, Throwable th, int mask) {
        boolean shouldLog = (mask & 2) != 0 ? true : false;
        baseViewModel.handleError(th, shouldLog, true);
    }

    public final void refreshToken() {
        RefreshSuspendLambda refreshLambda = new RefreshSuspendLambda(this, null, 1);
        // Launched in viewModelScope, so the refresh is cancelled along with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshLambda);
    }

    public void onRequestSuccess(int reqCode, Object result) {
        successState.j(null);
    }

    public void onStateChanged(int reqCode, Object data) {
        updateState.j(null);
    }

    public void onDataChanged(int reqCode, Object data) {
        updateState.j(null);
    }

    public void showApiError(int reqCode, String message, String body) {
        // The HTTP status arrives as reqCode and is not used here; the parsed message wins,
        // otherwise the whole body is shown.
        OneShotValue event = new OneShotValue(message == null ? body : message);
        errorMessage.j(event);
    }

    public void showConnectionError(Throwable t) {
        StringResolver appHelper = AppBase.appHelper;
        String text = b4_2.C().a(R.string.error_connection);
        OneShotValue event = new OneShotValue(text);
        errorMessage.j(event);
    }

    public void showUnknownError(Throwable t) {
        StringResolver appHelper = AppBase.appHelper;
        String text = b4_2.C().a(R.string.error_unknown_api_error);
        OneShotValue event = new OneShotValue(text);
        errorMessage.j(event);
    }

    public final i0_2 loadingState = new i0_2();
    public final i0_2 successState = new i0_2();
    public final i0_2 updateState = new i0_2();
    public final i0_2 errorMessage = new i0_2();
    public final i0_2 retryState = new i0_2();
    public final i0_2 navigationState = new i0_2();
    public final i0_2 dialogState = new i0_2();
    public final i0_2 alertState = new i0_2();
    public final i0_2 confirmState = new i0_2();
    public final i0_2 refreshState = new i0_2();
    public final i0_2 progressState = new i0_2();
    public final i0_2 doneEvent = new i0_2();

    /** ViewModel.onCleared, handed on to the short name that the view models override. */
    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}
