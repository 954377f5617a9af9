/*
 * Drives the SMS confirmation step, and construction sends a code at once unless the shared
 * PasswordsViewModel session is already initialized. requestSmsCode runs a password-availability
 * check and then the code request, subscribing on subscribeScheduler and observing on
 * observeScheduler. Its ConfirmSmsEventHandler and ConfirmSmsRunnable callbacks toggle
 * loadingState, route errors to handleError, and on success mark the session initialized and post
 * a success dialog. showApiError sends a 403 to forbiddenEvent while pendingRequest is
 * GET_PASSWORDS, and emitNextStep picks setPasswordEvent or passwordsEvent.
 */
package app.confirmsms;

import io.reactivex.Completable;
import androidx.lifecycle.MutableLiveData;

import gi.a_2;
import io.reactivex.functions.Action;
import gi.m_2;


import observers.CallbackObserver;

import di.c_2;

import io.reactivex.functions.Consumer;

import ixnorex.PhotoGallery;

import applications.CallbackDispatcher;

import election2.ElectionResultHandlers;


import app.draberel.LayoutUtilsKt;

import org.json.JSONObject;

import app.config.AppHelpers;

import ru.zalvevel.corpapp.core.network.api.user.CheckPasswordsAvailableReq;
import ru.zalvevel.corpapp.core.network.api.user.RequestSmsCodeReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;

import app.text2.StringUtils;

import prefs.UserStorage;

import app.passwords.PasswordsViewModel;

import app.base.ui.BaseErrorHandler;

public final class ConfirmSmsViewModel extends BaseErrorHandler {

    public final UserApi userApi;

    public final AppHelpers resources;
    public final PasswordsViewModel session;

    /**
     * The three event LiveData start empty, and this class only ever hands them to
     * registerLifecycleHelper.
     */
    public final MutableLiveData setPasswordEvent;

    public final MutableLiveData forbiddenEvent;

    public final MutableLiveData passwordsEvent;
    /**
     * Tells showApiError which request failed; requestSmsCode sets it to REQUEST_CODE before
     * starting.
     */
    public PendingRequest pendingRequest;

    public final UserStorage userStorage;

    /**
     * Request work subscribes on subscribeScheduler and delivers its results on this one.
     */
    public final yh.e_2 observeScheduler;

    public final xh.m_2 subscribeScheduler;

    public ConfirmSmsViewModel(PasswordsViewModel session, AppHelpers resources, UserApi userApi, UserStorage userStorage, xh.m_2 subscribeScheduler, yh.e_2 observeScheduler) {
        super();
        this.session = session;
        this.resources = resources;
        this.userApi = userApi;
        this.userStorage = userStorage;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.forbiddenEvent = new MutableLiveData();
        this.passwordsEvent = new MutableLiveData();
        this.setPasswordEvent = new MutableLiveData();
        // Only a session that is not yet initialized triggers a code here. ConfirmSmsRunnable sets
        // initialized once a code is sent, so a recreated view model does not send another.
        if (!session.initialized) {
            requestSmsCode();
        }
    }

    public final void requestSmsCode() {
        this.pendingRequest = PendingRequest.REQUEST_CODE;
        UserStorage storage = this.userStorage;
        String barcode = storage.getUserBarcode();
        CheckPasswordsAvailableReq checkReq = new CheckPasswordsAvailableReq(barcode, "");
        UserApi api = this.userApi;
        Completable checkTask = UserApiDefaults.checkPasswordsAvailable$default(api, checkReq, null, 2, null);
        String phone = storage.getPhone();
        // the availability check runs first, then the code is requested
        Completable observedTask = checkTask.andThen(UserApiDefaults.requestSmsCode$default(api, new RequestSmsCodeReq(phone, false),
                null, 2, null)).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        // Action 0 sets loadingState to true.
        ConfirmSmsEventHandler onSubscribe = new ConfirmSmsEventHandler(this, 0);
        CallbackDispatcher subscribeDispatcher = new CallbackDispatcher(10, onSubscribe);
        Consumer emptyConsumer = c_2.c;
        Action emptyAction = c_2.b;
        m_2 peekingTask = new m_2(observedTask, subscribeDispatcher, emptyConsumer, emptyAction);
        // Action 1 sets loadingState back to false.
        ConfirmSmsRunnable onFinally = new ConfirmSmsRunnable(this, 1);
        Completable finallyTask = new a_2(1, peekingTask, onFinally);
        // Action 3 passes the Throwable to handleError with false and true, the same call as
        // action 1.
        ConfirmSmsEventHandler onError = new ConfirmSmsEventHandler(this, 3);
        Completable errorTask = finallyTask.doOnError(new CallbackDispatcher(11, onError));
        // Action 2 runs on completion: it marks the session initialized and posts the sms-sent
        // dialog.
        ConfirmSmsRunnable onComplete = new ConfirmSmsRunnable(this, 2);
        ElectionResultHandlers errorHandlers = new ElectionResultHandlers(19);
        CallbackDispatcher errorDispatcher = new CallbackDispatcher(12, errorHandlers);
        CallbackObserver observer = new CallbackObserver(0, errorDispatcher, onComplete);
        errorTask.subscribe(observer);
        this.disposables.add(observer);
    }

    @Override // app.base.ui.BaseErrorHandler
    public final String parseApiMessage(String response) {
        try {
            return new JSONObject(response).getString("message");
        } catch (Exception unused) {
            if (StringUtils.isBlank(response)) {
                return null;
            }
            return response;
        }
    }

    @Override // app.base.ui.BaseErrorHandler
    public final void showApiError(int code, String message, String response) {
        // A 403 from any other request, and every code other than 403, falls through to the base
        // handler.
        if (this.pendingRequest == PendingRequest.GET_PASSWORDS && code == 403) {
            LayoutUtilsKt.registerLifecycleHelper(this.forbiddenEvent);
        } else {
            super.showApiError(code, message, response);
        }
    }

    public final void emitNextStep() {
        // With no passwordsData value yet, setPasswordEvent goes to registerLifecycleHelper; with
        // any value, passwordsEvent does.
        if (this.session.passwordsData.getValue() == null) {
            LayoutUtilsKt.registerLifecycleHelper(this.setPasswordEvent);
        } else {
            LayoutUtilsKt.registerLifecycleHelper(this.passwordsEvent);
        }
    }
}
