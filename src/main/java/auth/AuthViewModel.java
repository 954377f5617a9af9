/*
 * Runs a two-step phone sign-in screen: the user enters a phone number and birthday, an SMS code
 * is requested, and then the code is confirmed. The constructor restores any saved phone and
 * birthday through initStepState, which picks step 1 or 2 and fills stepState and the related
 * fields the screen reads. signIn, sendCodeAgain and confirmCode each set lastRequest before
 * subscribing to their API call, so showApiError and onRetryClicked can tell which request failed
 * and repeat it. Each subscription is added to the inherited disposables, and its results are
 * observed on mainScheduler.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseErrorHandler;


import app.di2.AppBase;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.time.LocalDate;

import java.util.Objects;


import logging.ErrorLogger;
import timber.log.Timber;

import prefs.ChangePhonePrefs;
import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.network.api.auth.AuthApiDefaults;
import ru.zalvevel.slp.helper.StringResolver;

import app.instrumentation.CallbackDispatcher;

import app.auth.DelegatingCallback;
import app.lambda.MultiLambda;
import app.auth.TokenRefresher;

import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker;

import app.flow2.DialogData;

import util.PhoneUtils;

public final class AuthViewModel
        extends BaseErrorHandler
{
    public final Context context;
    public final UserStorage userStorage;
    public final ChangePhonePrefs commonStorage;
    public final TokenRefresher authenticator;
    public final EmployersAvailabilityChecker employeesRepository;
    public final xh.m_2 schedulers;
    public final yh.e_2 mainScheduler;
    /**
     * Records the most recently sent request. It is set only at the start of signIn, sendCodeAgain
     * and confirmCode, and it is read by showApiError and onRetryClicked.
     */
    public LastRequest lastRequest;

    public final i0_2 stepState;
    public final i0_2 phoneState;
    public final i0_2 phoneButtonState;
    public final i0_2 phoneButtonEnabled;
    public final i0_2 submitEnabled;
    public final i0_2 stepTwoVisible;
    public final i0_2 codeFieldEnabled;
    public final i0_2 phone;
    public final i0_2 birthdayState;
    public final i0_2 birthday;
    public final i0_2 code;
    public final i0_2 loading;
    public final i0_2 successEvent;
    public final i0_2 resendState;
    public final i0_2 timerState;
    public final i0_2 messageState;
    public final i0_2 errorState = new i0_2();

    public AuthViewModel(Context context, UserStorage userStorage, ChangePhonePrefs commonStorage,
                          TokenRefresher authenticator, EmployersAvailabilityChecker employeesRepository, xh.m_2 schedulers, yh.e_2 mainScheduler) {
        this.context = context;
        this.userStorage = userStorage;
        this.commonStorage = commonStorage;
        this.authenticator = authenticator;
        this.employeesRepository = employeesRepository;
        this.schedulers = schedulers;
        this.mainScheduler = mainScheduler;
        // With NO_REQUEST, a retry before any request has been sent throws in onRetryClicked.
        this.lastRequest = LastRequest.NO_REQUEST;
        this.stepState = new i0_2();
        this.phoneState = new i0_2();
        this.phoneButtonState = new i0_2();
        this.phoneButtonEnabled = new i0_2();
        this.submitEnabled = new i0_2();
        this.stepTwoVisible = new i0_2();
        this.codeFieldEnabled = new i0_2();
        this.phone = new i0_2();
        this.birthdayState = new i0_2();
        this.birthday = new i0_2();
        this.code = new i0_2();
        this.loading = new i0_2();
        this.successEvent = new i0_2();
        this.resendState = new i0_2();
        this.timerState = new i0_2();
        this.messageState = new i0_2();
        // Must come last, because it writes into every state field created above.
        initStepState();
    }

    @Override
    public final boolean isAuthRefreshEnabled() {
        return false;
    }

    /**
     * A code of 500 or above always goes to the inherited handler. Below 500, a failed sign-in
     * resets the step state and clears the code, a failed resend shows the sent-success dialog and
     * clears the code, and a failed confirm only sets loading. Sign-in and resend failures are
     * reported through trackAuthorizeError, using the body when message is null.
     */
    @Override
    public final void showApiError(int code, String message, String body) {
        LastRequest lastRequest = this.lastRequest;
        LastRequest lastRequest2 = LastRequest.SIGNIN;
        if (lastRequest == lastRequest2) {
            if (code >= 500) {
                super.showApiError(code, message, body);
                return;
            }
            // Reloads phone and birthday from storage, so the screen falls back to whichever step
            // the saved data implies.
            initStepState();
            this.code.j("");
            this.loading.j(false);
            if (message == null) {
                message = body;
            }
            trackAuthorizeError(code, message);
            return;
        }
        if (this.lastRequest == LastRequest.SEND_AGAIN) {
            if (code >= 500) {
                super.showApiError(code, message, body);
                return;
            }
            StringResolver resolver = AppBase.appHelper;
            String str = resolver.getString(R.string.auth_sent_success_dialog_message);
            this.successState.j(new DialogData(str, null, 0, null, null, null, null, null, 1022));
            this.code.j("");
            this.loading.j(false);
            if (message == null) {
                message = body;
            }
            trackAuthorizeError(code, message);
            return;
        }
        if (this.lastRequest == LastRequest.CONFIRM) {
            if (code >= 500) {
                super.showApiError(code, message, body);
            } else {
                this.loading.j(true);
            }
        } else {
            super.showApiError(code, message, body);
        }
    }

    @Override
    public final void showConnectionError(Throwable throwable) {
        // lastRequest is left unchanged here, so a later onRetryClicked still repeats the same
        // call.
        this.dismissEvent.j(true);
    }

    // Repeats the request that was sent last.
    @Override
    public final void onRetryClicked() {
        super.onRetryClicked();
        // Ordinal 0 counts as having nothing to repeat, and ordinals 1 to 3 map to signIn,
        // sendCodeAgain and confirmCode. This ties the mapping to the declaration order of
        // LastRequest, so reordering that enum changes which call is retried.
        int iOrdinal = this.lastRequest.ordinal();
        if (iOrdinal == 0) {
            throw new IllegalStateException("No last request");
        }
        if (iOrdinal == 1) {
            signIn();
        } else if (iOrdinal == 2) {
            sendCodeAgain();
        } else {
            if (iOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            confirmCode();
        }
    }

    /**
     * If storage holds a phone, the screen opens at step 2 with submit enabled and the second step
     * visible. Without a phone it opens at step 1 with the phone field editable. codeFieldEnabled
     * is false in both cases. The birthday is read straight from preferences and parsed as an ISO
     * date: a stored "1990-05-17" becomes that LocalDate, and a missing value gives null.
     */
    public final void initStepState() {
        UserStorage storage = this.userStorage;
        String phone = storage.getPhone();
        this.phone.j(phone);
        String birthday = storage.preferences.getString("ru.zalvevel.prefs_storage.BIRTHDAY", null);
        this.birthday.j(birthday != null ? LocalDate.parse(birthday) : null);
        // Reads back the value just written, so a null phone from storage selects step 1.
        if (this.phone.d() != null) {
            this.stepState.j(2);
            this.phoneState.j(FieldState.ENTERED);
            this.phoneButtonState.j(FieldState.ENABLED);
            this.phoneButtonEnabled.j(false);
            this.submitEnabled.j(true);
            this.stepTwoVisible.j(true);
            this.codeFieldEnabled.j(false);
        } else {
            this.stepState.j(1);
            this.phoneState.j(FieldState.ENABLED);
            this.phoneButtonState.j(FieldState.DISABLED);
            this.phoneButtonEnabled.j(true);
            this.submitEnabled.j(false);
            this.stepTwoVisible.j(false);
            this.codeFieldEnabled.j(false);
        }
        Timber.tag("AuthViewModel");
        Object f = this.phone.d();
        Object f2 = this.birthday.d();
        Timber.i("initStepState: phone = " + f + ", birthday = " + f2);
    }

    /**
     * A null phone, or one that normalizes to null, leaves the phone part empty. For example, code
     * 400 with message "bad" gives "authorize: <phone> - 400, bad" followed by a birthday line
     * that appends T00:00:00Z to the date, or reads "nullT00:00:00Z" when no birthday is set.
     */
    public final void trackAuthorizeError(int code, String message) {
        String phone = (String) this.phone.d();
        String str;
        if (phone == null || (str = PhoneUtils.normalize(phone)) == null) {
            str = "";
        }
        String text = "authorize: " + str + " - " + code + ", " + message + "\nbirthday: " + this.birthday.d() + "T00:00:00Z";
        getAnalytics().reportMessage(text, null, null);
    }

    /**
     * Sends the entered code together with the phone held in storage. A successful response first
     * goes to a callback wrapping the TokenRefresher, and the result is then reduced to plain
     * completion. doOnComplete sits upstream of observeOn, so it runs before the switch to
     * mainScheduler.
     */
    public final void confirmCode() {
        this.lastRequest = LastRequest.CONFIRM;
        String code = (String) this.code.d();
        // lastRequest is already CONFIRM when a missing code throws here.
        Objects.requireNonNull(code);
        TokenRefresher tokenRefresher = this.authenticator;
        AuthApi authApi = tokenRefresher.authApi;
        String phone = tokenRefresher.userStorage.getPhone();
        Objects.requireNonNull(phone);
        // The trailing 4 and null follow the Kotlin default-argument call form, which leaves the
        // third parameter at its default.
        Single single = AuthApiDefaults.confirmCodeWithDefaults$default(authApi, phone, code, null, 4, null);
        MultiLambda authenticatorLambda = new MultiLambda(24, tokenRefresher);
        DelegatingCallback callback = new DelegatingCallback(0, authenticatorLambda);
        Disposable observer = single.doOnSuccess(callback).ignoreElement()
                .doOnComplete(new AuthRunnable(this, 2)).subscribeOn(this.schedulers).observeOn(this.mainScheduler)
                .doOnError(new CallbackDispatcher(8, new AuthResultHandler(this, 2)))
                .doOnSubscribe(new CallbackDispatcher(10, new AuthResultHandler(this, 3)))
                .doFinally(new AuthRunnable(this, 3))
                .subscribe(new AuthRunnable(this, 4), new CallbackDispatcher(11, new ErrorLogger(13)));
        this.disposables.add(observer);
    }

    /**
     * Uses the phone and birthday already saved in storage, not the values in the screen fields.
     * Both must have been saved earlier, for example by signIn; if either is missing,
     * NullPointerException is thrown before any call is made.
     */
    public final void sendCodeAgain() {
        this.lastRequest = LastRequest.SEND_AGAIN;
        TokenRefresher tokenRefresher = this.authenticator;
        AuthApi authApi = tokenRefresher.authApi;
        UserStorage storage = tokenRefresher.userStorage;
        String phone = storage.getPhone();
        Objects.requireNonNull(phone);
        SharedPreferences preferences = storage.preferences;
        String birthday = preferences.getString("ru.zalvevel.prefs_storage.BIRTHDAY", null);
        LocalDate birthdayDate = birthday != null ? LocalDate.parse(birthday) : null;
        Objects.requireNonNull(birthdayDate);
        // Mask 1 with a leading null leaves the first parameter at its default.
        Disposable observer = AuthApiDefaults.requestSmsCodeWithDefaults$default(authApi, null, phone, birthdayDate, 1, null)
                .subscribeOn(this.schedulers).observeOn(this.mainScheduler)
                .doOnError(new CallbackDispatcher(14, new AuthResultHandler(this, 5)))
                .doOnSubscribe(new CallbackDispatcher(6, new AuthResultHandler(this, 1)))
                .doFinally(new AuthRunnable(this, 0))
                .subscribe(new AuthRunnable(this, 1), new CallbackDispatcher(7, new ErrorLogger(12)));
        this.disposables.add(observer);
    }

    /**
     * Normalizes the entered phone and saves it, along with the birthday as an ISO string, before
     * making the request. Those saved values are what let initStepState restore step 2 and what
     * sendCodeAgain and confirmCode read later. A missing phone or birthday throws before anything
     * is saved.
     */
    public final void signIn() {
        this.lastRequest = LastRequest.SIGNIN;
        String phone = (String) this.phone.d();
        Objects.requireNonNull(phone);
        String normalizedPhone = PhoneUtils.normalize(phone);
        LocalDate date = (LocalDate) this.birthday.d();
        Objects.requireNonNull(date);
        TokenRefresher tokenRefresher = this.authenticator;
        UserStorage storage = tokenRefresher.userStorage;
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.putString("ru.zalvevel.prefs_storage.PHONE", normalizedPhone);
        editor.apply();
        SharedPreferences.Editor editor2 = storage.preferences.edit();
        editor2.putString("ru.zalvevel.prefs_storage.BIRTHDAY", date.toString());
        editor2.apply();
        Disposable observer = AuthApiDefaults.requestSmsCodeWithDefaults$default(tokenRefresher.authApi, null, normalizedPhone, date, 1, null)
                .subscribeOn(this.schedulers).observeOn(this.mainScheduler)
                .doOnError(new CallbackDispatcher(9, new AuthResultHandler(this, 0)))
                .doOnSubscribe(new CallbackDispatcher(12, new AuthResultHandler(this, 4)))
                .doFinally(new AuthRunnable(this, 5))
                .subscribe(new AuthRunnable(this, 6), new CallbackDispatcher(13, new ErrorLogger(14)));
        this.disposables.add(observer);
    }

    /**
     * Only steps 1 and 2 change the field states; any other value is stored in stepState and
     * nothing else changes. Unlike initStepState, step 1 here enables the code field, and
     * phoneState is left untouched.
     */
    public final void setStep(int step) {
        this.stepState.j(step);
        if (step != 1) {
            if (step != 2) {
                return;
            }
            this.phoneButtonState.j(FieldState.ENABLED);
            this.phoneButtonEnabled.j(false);
            this.submitEnabled.j(true);
            this.stepTwoVisible.j(true);
            this.codeFieldEnabled.j(false);
            return;
        }
        this.phoneButtonState.j(FieldState.DISABLED);
        this.phoneButtonEnabled.j(true);
        this.submitEnabled.j(false);
        this.stepTwoVisible.j(false);
        this.codeFieldEnabled.j(true);
    }
}
