/*
 * Handles the two submit buttons of the change-phone screen: kind 0 checks the entered new number
 * and asks for confirmation, and any other kind submits the confirmation code. The binding
 * supplies the input fields, with tokensStorage as the phone field and themeSettings as the code
 * field. The fragment supplies the ChangePhoneViewModel, and every result flows back through that
 * view model's live data. Submitting the code builds an RxJava Completable that runs the phone
 * change on the view model's io scheduler and delivers on its ui scheduler. Handlers attached to
 * it set the loading flag on and off, report a wrong code or other errors, and show a success
 * dialog; the view model keeps the subscription.
 */
package app.tasks;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.slp.ui.DialogData;

import app.di2.AppBase;

import ru.tinkoff.decoro.MaskImpl;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import ru.zalvevel.corpapp.core.network.api.user.SavePhoneNumberReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.ui.helpers.AppComponentHolder;
import util.PhoneUtils;
import app.ui.helpers.UiHelpers;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.feature.profile.change_phone.PhoneChanger;

import io.reactivex.Completable;
import di.c_2;
import observers.CallbackObserver;
import gi.a_2;
import gi.m_2;

import app.foodrecord.ui.MultiCallback;

import app.data.dao.DaoDispatcher;

import util.ErrorFactory;

public final class ChangePhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangePhoneFragment fragment;
    /**
     * Named binding here; the fields read from it are the screen's views, cast to their view types
     * at each use.
     */
    public final LogoutUseCase binding;

    public ChangePhoneClickListener(ChangePhoneFragment changePhoneFragment, LogoutUseCase logoutUseCase, int kind) {
        this.kind = kind;
        this.fragment = changePhoneFragment;
        this.binding = logoutUseCase;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LogoutUseCase logoutUseCase = this.binding;
        ChangePhoneFragment changePhoneFragment = this.fragment;
        switch (kind) {
            case 0: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangePhoneFragment");
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                String phone = ((EditText) logoutUseCase.tokensStorage).getText().toString();
                NullChecks.checkNotNullParameter(phone, "phone");
                String normalizedPhone = PhoneUtils.normalize(phone);
                String oldPhone = changePhoneViewModel.oldPhone;
                // Entering the current number again sets the phone conflict error and stops. The
                // comparison uses the normalized text, so oldPhone must be in the same normalized
                // form for a match.
                if (NullChecks.areEqual(normalizedPhone, oldPhone)) {
                    MutableLiveData phoneError = (MutableLiveData) changePhoneViewModel.getPhoneConflictLiveData();
                    StringResolver stringResolver = AppBase.appHelper;
                    phoneError.setValue(b4_2.C().a(R.string.change_phone_error_same_phone));
                    break;
                }
                // The mask is cleared before the old number is inserted at position 0, so its text
                // is only the formatted old phone.
                MaskImpl textMask = AppComponentHolder.getAppComponent();
                textMask.clear();
                textMask.insertAt(0, oldPhone);
                String formattedOldPhone = textMask.toString();
                NullChecks.checkNotNullExpressionValue(formattedOldPhone, "toString(...)");
                MutableLiveData dialogEvent = (MutableLiveData) changePhoneViewModel.getClearEvent();
                StringResolver stringResolver2 = AppBase.appHelper;
                // The confirmation text shows the number exactly as typed next to the formatted
                // old number; the dialog also carries the normalized number.
                String message = b4_2.C().a(R.string.change_phone_confirmation, phone, formattedOldPhone);
                String confirmText = b4_2.C().a(R.string.change_phone_confirm);
                String cancelText = b4_2.C().a(R.string.change_phone_cancel);
                String title = null;
                dialogEvent.setValue(new DialogData(message, title, 2, normalizedPhone, confirmText, null, cancelText, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE));
                break;
            }
            default: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangePhoneFragment");
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                String code = ((EditText) logoutUseCase.themeSettings).getText().toString();
                NullChecks.checkNotNullParameter(code, "code");
                ((MutableLiveData) changePhoneViewModel.getCodeLiveData()).setValue(code);
                // Set before the request is built, so lastRequest already names the phone change
                // while the call runs.
                changePhoneViewModel.lastRequest = ChangePhoneViewModel.LastRequest.CHANGE_PHONE;
                PhoneChanger userRepository = changePhoneViewModel.phoneChanger;
                String oldPhone = changePhoneViewModel.oldPhone;
                ChangePhoneData changePhoneData = changePhoneViewModel.changePhoneData;
                NullChecks.checkNotNull(changePhoneData);
                String newPhone = changePhoneData.getNewPhone();
                userRepository.getClass();
                NullChecks.checkNotNullParameter(oldPhone, "oldPhone");
                NullChecks.checkNotNullParameter(newPhone, "newPhone");
                // A fake user gets a local error instead of a request to the server.
                Completable request = userRepository.changePhone(oldPhone, newPhone, code).subscribeOn(changePhoneViewModel.ioScheduler).observeOn(changePhoneViewModel.uiScheduler);
                // Kind 4 turns an HTTP 400 to 403 into the wrong-code message; anything else goes
                // to handleError.
                ChangePhoneResultHandler errorHandler = new ChangePhoneResultHandler(changePhoneViewModel, 4);
                Completable withErrorHandler = request.doOnError(new MultiCallback(12, errorHandler));
                // Kind 1 sets loading to true.
                ChangePhoneResultHandler subscribeHandler = new ChangePhoneResultHandler(changePhoneViewModel, 1);
                MultiCallback subscribeCallback = new MultiCallback(13, subscribeHandler);
                m_2 withSubscribeHandler = new m_2(withErrorHandler, subscribeCallback, c_2.c, c_2.b);
                // Action 0 sets loading back to false. Action 1, given to the observer, clears the
                // stored change data and shows the success dialog.
                ChangePhoneDelayedAction finishAction = new ChangePhoneDelayedAction(changePhoneViewModel, 0);
                Completable task = new a_2(1, withSubscribeHandler, finishAction);
                ChangePhoneDelayedAction successAction = new ChangePhoneDelayedAction(changePhoneViewModel, 1);
                DaoDispatcher daoDispatcher = new DaoDispatcher(6);
                MultiCallback errorCallback = new MultiCallback(14, daoDispatcher);
                CallbackObserver disposable = new CallbackObserver(0, errorCallback, successAction);
                task.subscribe(disposable);
                // The view model keeps the observer, so the subscription belongs to the view model
                // rather than to this click.
                changePhoneViewModel.keepDisposable(disposable);
            }
        }
    }
}
