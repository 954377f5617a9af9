/*
 * Routes view clicks for many screens through one class: the int kind chosen at construction
 * decides how receiver and argument are cast and what is called on them. Most kinds cast receiver
 * to a Kotlin Function1 and pass it a field of argument, such as an id, uuid, date or a holder's
 * binding-adapter position. A few kinds cancel a dialog and open settings, log and run a dialog
 * action, or start the SMS-code password request through ConfirmSmsViewModel. A mismatched kind,
 * receiver and argument throws ClassCastException only when the view is clicked.
 */
package app.notifications.groups2;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.lottie.LottieDrawableHelper;
import app.applications3.UploadFile;
import app.applications4.PhotoAdapter;
import app.base.ui.BaseActivity;
import app.callables.MultiTaskCallable;
import app.config.AppHelpers;
import app.confirmsms.ConfirmSmsEventHandler;
import app.confirmsms.PendingRequest;
import app.confirmsms.ConfirmSmsRunnable;
import app.confirmsms.ConfirmSmsViewModel;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import app.draberel.LayoutUtilsKt;
import app.employeelist.ui.EmployeeViewHolder;
import app.equipment2.DepartmentItem;
import app.events.EventsCalendarItem;
import app.flow2.MainDialogAction;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import app.format.DateFormatter;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import timber.log.Timber;
import app.meeting.ConfirmMeetingRecord;
import app.movement.ui.PlaceViewHolder;
import app.passwords.PasswordsViewModel;
import app.quiz2.Quiz;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import equipment.DelegatingConsumer;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import app.support.ReportingComponents;
import support4.SupportChatRepository;
import app.text3.ClickHandler;
import util.PhoneUtils;
import app.ui.helpers.UiHelpers;
import app.calsazo.CalsaZoRecord;


import election2.ElectionRecord;
import election2.ElectionResultHandlers;

import event.Event;

import gi.o_2;


import java.util.List;
import java.util.Objects;

import support2.x_2;

import prefs.UserStorage;


import ru.zalvevel.corpapp.core.network.api.user.GetPasswordsReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment;

import support4.ForwardingConsumer;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * No range check is made: each kind must be paired with the receiver and argument types its
     * branch casts to.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SwitchClickListener(int kind, Object receiver_, Object argument_) {
        this.kind = kind;
        this.receiver = receiver_;
        this.argument = argument_;
    }

    @Override
    public final void onClick(View v) {
        var kind_ = kind;
        var receiver = this.receiver;
        var argument = this.argument;

        switch (kind_) {

            // Paired with GroupViewHolder: the position goes to GroupsAdapter.onItemClick, a
            // GroupsCallback that indexes the groups list with it.
            case 0:
                ((GroupsAdapter) receiver).onItemClick.invoke(((GroupViewHolder) argument).getBindingAdapterPosition());
                break;
            // Kinds 1 and 16 to 28, apart from 21, 25 and 27, pass one field of the argument
            // record to receiver, such as its id, uuid or date.
            case 1:
                kotlin.jvm.functions.Function1 callable = (kotlin.jvm.functions.Function1) receiver;
                callable.invoke(((DepartmentItem) argument).department.id);
                break;
            case 2:
                x_2 dialogRef = (x_2) receiver;
                PasswordsActivity activity = (PasswordsActivity) argument;
                UiHelpers.logClick(v, "PasswordsActivity");

                // A null dialogRef.a is skipped; otherwise the dialog is cancelled before the
                // system security settings screen (Settings.ACTION_SECURITY_SETTINGS) is started.
                var dialog = (Dialog) dialogRef.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                var intent = new Intent("android.settings.SECURITY_SETTINGS");
                activity.startActivity(intent);
                break;
            case 4:
                kotlin.jvm.functions.Function1 callable2 = (kotlin.jvm.functions.Function1) receiver;
                callable2.invoke(((EmployeeViewHolder) argument).getBindingAdapterPosition());
                break;
            case 6:
                ConfirmSmsFragment fragment = (ConfirmSmsFragment) receiver;
                LottieDrawableHelper helper = (LottieDrawableHelper) argument;
                UiHelpers.logClick(v, "ConfirmSmsFr");

                // The view model supplies the session, user storage, api, schedulers and
                // disposables that the rest of this branch uses.
                ConfirmSmsViewModel confirmSmsViewModel = fragment.getConfirmViewModel();

                // The entered code is read from the EditText held in the helper's fontMap field (the
                // binding's code input). requireNonNull throws if getText() gave null.
                Editable s = ((EditText) helper.fontMap).getText();
                Objects.requireNonNull(s);
                var enteredCode = s.toString();
                PasswordsViewModel session = confirmSmsViewModel.session;

                UserStorage userStorage = confirmSmsViewModel.userStorage;
                var barcode = userStorage.getUserBarcode();
                var userId = userStorage.getUserId();
                // Without a non-empty barcode and a non-empty user id, nothing further happens: no
                // state change and no request.
                if (barcode != null && !barcode.isEmpty()) {
                    if (userId != null && !userId.isEmpty()) {

                        var publicKey = session.publicKeyPem;
                        // Falls back to a newly generated key when the session has none; the
                        // session field itself is left unchanged.
                        if (publicKey == null) {
                            publicKey = AppHelpers.generatePublicKeyPem();
                        }

                        // For example, user id "42" and code "1234" give "42:account:1234"; its
                        // bytes in charset tj.a_2.a are passed to md5Hex, and the result is sent
                        // as the account argument.
                        var sb = LayoutUtilsKt.concat3(userId, ":account:", enteredCode);

                        var bytes = sb.getBytes(tj.a_2.a);
                        var encodedAccount = ru.zalvevel.slp.helper.SlpCryptoHelperKt.md5Hex(bytes);

                        var request = new GetPasswordsReq(barcode, publicKey);
                        // pendingRequest and loadingState change here, before any network call is
                        // started.
                        session.unlockPasswords(null);
                        confirmSmsViewModel.pendingRequest = PendingRequest.GET_PASSWORDS;
                        confirmSmsViewModel.loadingState.j(Boolean.TRUE);

                        UserApi userApi = confirmSmsViewModel.userApi;

                        String phone = userStorage.getPhone();
                        Objects.requireNonNull(phone);

                        // This is the Kotlin default-argument bridge: mask 1 sets the first
                        // parameter's bit, so the null passed for it is replaced by its declared
                        // default. The phone is normalised by PhoneUtils first.
                        var res = UserApiDefaults.getPasswords$default(
                                userApi, null, PhoneUtils.normalize(phone), encodedAccount, request, 1, null
                        );
                        DelegatingConsumer mapper = new DelegatingConsumer(13, new ElectionResultHandlers(20));
                        // The result is mapped, then chained with the view model's
                        // subscribeScheduler and observeScheduler before a ConfirmSmsRunnable and
                        // three handlers are attached: two ConfirmSmsEventHandler instances and an
                        // ElectionResultHandlers.
                        li.f scheduled = new li.d_2(res, mapper, 1)
                                .g(confirmSmsViewModel.subscribeScheduler)
                                .d(confirmSmsViewModel.observeScheduler);
                        o_2 watched = new o_2(4, scheduled, new ConfirmSmsRunnable(confirmSmsViewModel, 0));
                        DelegatingConsumer firstHandler = new DelegatingConsumer(7, new ConfirmSmsEventHandler(confirmSmsViewModel, 1));
                        xh.n_2 pipeline = new li.c_2(watched, firstHandler, 0);
                        DelegatingConsumer secondHandler = new DelegatingConsumer(8, new ConfirmSmsEventHandler(confirmSmsViewModel, 2));
                        DelegatingConsumer thirdHandler = new DelegatingConsumer(9, new ElectionResultHandlers(18));
                        fi.c_2 observer = new fi.c_2(1, secondHandler, thirdHandler);
                        pipeline.e(observer);

                        // The observer subscribed by pipeline.e is kept in the view model's
                        // disposables.
                        confirmSmsViewModel.disposables.add(observer);
                    }
                }
                break;

            // Kinds 8 to 12 differ only in the logged message; each runs the MainDialogAction
            // given as argument.
            case 8:
                BaseActivity baseActivity = (BaseActivity) receiver;
                MainDialogAction mainDialogAction = (MainDialogAction) argument;
                // Timber.tag applies only to the next log call, so each branch sets it again with
                // the app version just before logging.
                Timber.tag(baseActivity.getAppVersion());
                Timber.d("downloadDialog cancel clicked");
                mainDialogAction.invoke();
                break;
            case 9:
                BaseActivity baseActivity1 = (BaseActivity) receiver;
                MainDialogAction mainDialogAction1 = (MainDialogAction) argument;
                Timber.tag(baseActivity1.getAppVersion());
                Timber.d("updateAvailableDialog yes clicked");
                mainDialogAction1.invoke();
                break;
            case 10:
                BaseActivity baseActivity2 = (BaseActivity) receiver;
                MainDialogAction mainDialogAction2 = (MainDialogAction) argument;
                Timber.tag(baseActivity2.getAppVersion());
                Timber.d("updateAvailableDialog later clicked");
                mainDialogAction2.invoke();
                break;
            case 11:
                BaseActivity baseActivity3 = (BaseActivity) receiver;
                MainDialogAction mainDialogAction3 = (MainDialogAction) argument;
                Timber.tag(baseActivity3.getAppVersion());
                Timber.d("downloadErrorDialog retry clicked");
                mainDialogAction3.invoke();
                break;
            case 12:
                BaseActivity baseActivity4 = (BaseActivity) receiver;
                MainDialogAction mainDialogAction4 = (MainDialogAction) argument;
                Timber.tag(baseActivity4.getAppVersion());
                Timber.d("downloadErrorDialog cancel clicked");
                mainDialogAction4.invoke();
                break;
            case 13:
                PhotoAdapter photoAdapter = (PhotoAdapter) receiver;
                UploadFile file = (UploadFile) argument;
                // Opens the clicked upload through the adapter's onPhotoOpen callback, passing the
                // UploadFile unchanged.
                photoAdapter.onPhotoOpen.invoke(file);
                break;
            // Kinds 4 and 14 pass a view holder's binding-adapter position rather than a record
            // field.
            case 14:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((PlaceViewHolder) argument).getBindingAdapterPosition());
                break;
            case 16:
                kotlin.jvm.functions.Function1 callable3 = (kotlin.jvm.functions.Function1) receiver;
                callable3.invoke(((BrileVelRecord) argument).getId());
                break;
            case 17:
                kotlin.jvm.functions.Function1 callable7 = (kotlin.jvm.functions.Function1) receiver;
                callable7.invoke(((EventsCalendarItem) argument).date);
                break;
            case 18:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((ElectionRecord) argument).id);
                break;
            case 19:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((Event) argument).uuid);
                break;
            case 20:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((FoodRecord) argument).getId());
                break;
            case 21:
                kotlin.jvm.functions.Function1 listCallable = (kotlin.jvm.functions.Function1) receiver;
                // Kinds 21, 25 and 27 hand over the whole argument object instead of one of its
                // fields.
                List list = (List) argument;
                listCallable.invoke(list);
                break;
            case 22:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((GymRecord) argument).getId());
                break;
            case 23:
                kotlin.jvm.functions.Function1 foodCallable = (kotlin.jvm.functions.Function1) receiver;
                HealthyFoodRecord healthyFoodRecord = (HealthyFoodRecord) argument;
                foodCallable.invoke(healthyFoodRecord.getId());
                break;
            case 24:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((ConfirmMeetingRecord) argument).id);
                break;
            case 25:
                ((kotlin.jvm.functions.Function1) receiver).invoke((Quiz) argument);
                break;
            case 26:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((MilaRex) argument).getId());
                break;
            case 27:
                kotlin.jvm.functions.Function1 taxiCallable = (kotlin.jvm.functions.Function1) receiver;
                TaxiRecord taxiRecordEntity = (TaxiRecord) argument;
                taxiCallable.invoke(taxiRecordEntity);
                break;
            case 28:
                kotlin.jvm.functions.Function1 callable4 = (kotlin.jvm.functions.Function1) receiver;
                callable4.invoke(((TransportRecord) argument).getUuid());
                break;
            // The default branch expects a CalsaZoRecord and takes every kind not listed above.
            default:
                // Kinds 3, 5, 7 and 15, and any value outside 0 to 28, land here, so they too must
                // carry a Function1 receiver and a CalsaZoRecord argument.
                kotlin.jvm.functions.Function1 callable5 = (kotlin.jvm.functions.Function1) receiver;
                CalsaZoRecord calsaZoRecord = (CalsaZoRecord) argument;
                callable5.invoke(calsaZoRecord.id);
                break;
        }
    }
}
