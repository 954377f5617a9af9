/*
 * View-model base that turns failures into error dialogs. handleError sorts a throwable into one
 * of five outcomes: an ignored cancellation, a connection error, a generic error, an API error
 * built from the response body, or a 401 that ends the session. Each dialog is a DialogData given
 * to successState, with strings read from resources, and unreadable API messages are reported to
 * analytics with the raw body. The injected fields must be set before use: getAnalytics,
 * getCoroutineScope and the session clearing throw when theirs are missing. dismissEvent carries
 * the connection dialog's clicks to the fragment.
 */
package app.base.ui;

import android.content.Context;

import androidx.lifecycle.i0_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.flow2.BaseViewModel;
import app.flow2.DialogData;
import support2.NullChecks;
import app.storage.DateStorage;
import app.di2.AppBase;
import app.factories.FactoryProvider;
import logout.LogoutUseCase;
import prefs.BirthdaysPrefs;
import prefs.ContactsPrefs;
import prefs.IncomingCallPrefs;
import prefs.NotificationPrefs;
import prefs.PrefsHolder;
import prefs.ProfilePrefs;
import prefs.SupportChatStorage;
import prefs.SyncPrefs;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;
import androidx.room.RoomDatabase;
import app.dispatch2.TaskRunnable;
import app.text2.StringUtils;

import com.google.android.gms.internal.measurement.b4_2;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.slp.helper.StringResolver;
import timber.log.Timber;

public class BaseErrorHandler extends BaseViewModel {

    public DateStorage sessionStorage;
    public Context context;
    public LogoutUseCase logoutHelper;
    public IncomingCallPrefs apiHelper;
    public UserStorage userRepository;
    public NotificationPrefs sessionRepo;
    public BirthdaysPrefs dataStore;
    public PrefsHolder notifier;
    public ProfilePrefs settingsRepo;
    public SupportChatStorage repository;
    public SyncPrefs prefsHelper;
    public ContactsPrefs networkHelper;
    public WarehouseEmployeeStorage dbHolder;
    public Analytics analytics;
    public RoomDb db;
    /**
     * The simple class name passed through StringUtils.take with 23, used as the tag for analytics
     * reports.
     */
    public final String tag = StringUtils.take(23, getClass().getSimpleName());
    public final i0_2 dismissEvent = new i0_2();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Always true here, so subclasses change the 401 handling by overriding isAuthRefreshEnabled.
     */
    public final boolean authRequired;

    public BaseErrorHandler() {
        authRequired = true;
    }

    @Override
    public void d() {
        clearDisposables();
    }

    public void clearDisposables() {
        disposables.clear();
    }

    @Override
    public final LogoutUseCase getCoroutineScope() {
        // handleError calls this on a 401 so that a missing logoutHelper throws before the dialog
        // is shown.
        LogoutUseCase logoutHelper = this.logoutHelper;
        if (logoutHelper == null) {
            NullChecks.throwUninitialized("_logoutHelper");
            throw null;
        }
        return logoutHelper;
    }

    /**
     * A RuntimeException other than a cancellation is unwrapped one level to its cause. Cancellations are ignored entirely,
     * with no log and no dialog. Timeouts, unknown hosts and refused connections show the
     * connection error, and other non-API errors show the generic one.
     */
    @Override
    public final void handleError(Throwable t, boolean needLogging, boolean enabledFor401) {
        Throwable runtimeError;
        // CancellationException is itself a RuntimeException, so it is excluded here and left for
        // the check below. Retrofit's HttpException is also a RuntimeException and reaches the
        // HTTP branch only while getCause() is null. For example, an UncheckedIOException wrapping
        // a SocketTimeoutException becomes the timeout and shows the connection error.
        if (t instanceof RuntimeException && !(t instanceof CancellationException)) {
            runtimeError = t;
        } else {
            runtimeError = null;
        }
        if (runtimeError != null) {
            Throwable cause = runtimeError.getCause();
            if (cause != null) {
                t = cause;
            }
        }
        if (!(t instanceof CancellationException)) {
            if (needLogging) {
                Timber.d(t);
            }
            if (!(t instanceof HttpException)) {
                if (!(t instanceof SocketTimeoutException) && !(t instanceof UnknownHostException)
                        && !(t instanceof ConnectException)) {
                    showUnknownError(t);
                    return;
                }
                showConnectionError(t);
                return;
            }
            // All three must hold: the caller allows 401 handling, the code is 401 and
            // isAuthRefreshEnabled is true. Otherwise a 401 is handled like any other API error.
            if (enabledFor401 && ((HttpException) t).code() == 401 && isAuthRefreshEnabled()) {
                getCoroutineScope();
                StringResolver resolver = AppBase.appHelper;
                String title = b4_2.C().getString(R.string.attention);
                String message = b4_2.C().getString(R.string.authentication_error_dialog_message);
                String positive = b4_2.C().getString(R.string.dialog_understand);
                DialogData dialog = new DialogData(message, title, 0, null, positive, null, new FactoryProvider(27, this), null, 876);
                this.successState.j(dialog);
                // The authentication dialog has already been given to successState, so a missing
                // db or executor throws only after the dialog is queued. TaskRunnable kind 16 then
                // runs on Room's transaction executor.
                RoomDatabase database = this.db;
                if (database == null) {
                    NullChecks.throwUninitialized("db");
                    throw null;
                }
                Executor executor = database.getTransactionExecutor();
                if (executor == null) {
                    NullChecks.throwUninitialized("internalTransactionExecutor");
                    throw null;
                }
                executor.execute(new TaskRunnable(16, this));
                return;
            }
            HttpException exception = (HttpException) t;
            Response<?> response = exception.response();
            // With no response or no error body, nothing is shown and nothing is reported.
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    String body;
                    try {
                        // string() reads the one-shot body to its end. An IOException is rethrown
                        // unchecked, and handleError then shows no dialog.
                        body = responseBody.string();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    showApiError(exception.code(), parseApiMessage(body), body);
                }
            }
        }
    }

    /**
     * Ends the session after a 401 the way handleError does: TaskRunnable kind 16 on the
     * database's transaction executor (for callers that report the 401 themselves).
     */
    public final void clearSession() {
        RoomDatabase database = this.db;
        if (database == null) {
            NullChecks.throwUninitialized("db");
            throw null;
        }
        Executor executor = database.getTransactionExecutor();
        if (executor == null) {
            NullChecks.throwUninitialized("internalTransactionExecutor");
            throw null;
        }
        executor.execute(new TaskRunnable(16, this));
    }

    @Override
    public boolean isAuthRefreshEnabled() {
        return authRequired;
    }

    @Override
    public void showApiError(int responseCode, String message, String whole) {
        // A missing message, or one that trims to the text null, counts as none. For example, code
        // 500 with message " null " shows the generic API error and reports "onApiError: 500, "
        // followed by the whole body. A real message is shown as is and is not reported.
        if (message == null || NullChecks.areEqual(StringUtils.trim(message).toString(), "null")) {
            message = null;
        }
        String text;
        if (message == null) {
            StringResolver resolver = AppBase.appHelper;
            text = b4_2.C().getString(R.string.error_unknown_api_error);
        } else {
            text = message;
        }
        StringResolver resolver = AppBase.appHelper;
        String title = b4_2.C().getString(R.string.error);
        DialogData state = new DialogData(text, title, 0, "error", null, null, null, null, 1012);
        this.successState.j(state);
        if (message == null) {
            getAnalytics().reportMessage("onApiError: " + responseCode + ", " + whole, tag, null);
        }
    }

    @Override
    public void showConnectionError(Throwable t) {
        // Every connection failure shows the same resource text under the error title.
        StringResolver resolver = AppBase.appHelper;
        String message = b4_2.C().getString(R.string.error_connection);
        String title = b4_2.C().getString(R.string.error);
        DialogData state = new DialogData(message, title, 0, "error", null, null, null, null, 1012);
        this.successState.j(state);
    }

    @Override
    public final void showUnknownError(Throwable t) {
        StringResolver resolver = AppBase.appHelper;
        String message = b4_2.C().getString(R.string.error_unknown_api_error);
        String title = b4_2.C().getString(R.string.error);
        DialogData state = new DialogData(message, title, 0, "error", null, null, null, null, 1012);
        this.successState.j(state);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            NullChecks.throwUninitialized("analytics");
            throw null;
        }
        return analytics;
    }

    /**
     * Retry and cancel both give FALSE to dismissEvent, which BaseFragment hands to its
     * dispatcher. Neither method is final, so a screen can override either one to act differently.
     */
    public void onCancelClicked() {
        dismissEvent.j(Boolean.FALSE);
    }

    public void onRetryClicked() {
        dismissEvent.j(Boolean.FALSE);
    }
}
