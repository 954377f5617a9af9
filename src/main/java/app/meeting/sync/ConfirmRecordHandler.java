/*
 * Implements the meeting-record screen's one-argument callbacks, one per kind: system back press,
 * participant click, decline-reason request, opening an employee card and back navigation. Events
 * from the view model arrive wrapped in OneShotValue or RunOnce. The branches act only when take
 * returns a value, or when the RunOnce has not run yet. A participant click either publishes the
 * user id through confirmationLive or, when contacts were never fetched, posts a dialog to
 * updateState with MeetingInitAction(viewModel, 1).
 */
package app.meeting.sync;

import dialogs.ListDialogs;
import androidx.lifecycle.i0_2;

import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.meals.sync.HealthyFoodLambda;
import app.util2.AppUtilsKt;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.format.DateTimeFormatter;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRecordHandler implements kotlin.jvm.functions.Function1 {

    // Selects which callback this instance implements.
    public final int kind;

    public final ConfirmRecordFragment fragment;

    /**
     * Kinds 0 to 3 select the back-press, participant-click, decline-reason and employee branches.
     * Any other value runs the back-navigation branch.
     */
    public ConfirmRecordHandler(ConfirmRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ConfirmRecordFragment fragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                backpress.BackPressedCallback callback = (backpress.BackPressedCallback) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                // The callback argument is only null-checked. The press itself goes to the view
                // model's messageLive, just as the close button's click does.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                qv.a_2 logger = qv.c_2.a;
                logger.i("MeetingRecordFr");
                logger.e("system back button pressed");
                LayoutUtilsKt.registerLifecycleHelper(fragment.getConfirmRecordViewModel().messageLive);
                return unit;
            }
            case 1: {
                String userId = (String) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                Intrinsics.checkNotNullParameter(userId, "userId");
                qv.a_2 logger = qv.c_2.a;
                logger.i("MeetingRecordFr");
                logger.e("participant clicked: ".concat(userId));
                ConfirmRecordViewModel viewModel = fragment.getConfirmRecordViewModel();
                // A last-updated time of 0 is treated as contacts never downloaded. In that case
                // the id is not published, and a download offer is shown instead.
                if (viewModel.employeesStorage.getContactsLastUpdated() != 0L) {
                    viewModel.confirmationLive.setValue(new OneShotValue(userId));
                } else {
                    // Contacts have not been downloaded yet: offer to download them.
                    i0_2 dialogLive = viewModel.updateState;
                    StringResolver resolver = AppBase.appHelper;
                    String title = b4_2.C().a(R.string.attention);
                    String message = b4_2.C().a(R.string.meeting_download_contacts);
                    dialogLive.j(new DialogData(message, title, 0, null, null, null, new MeetingInitAction(viewModel, 1), null, 892));
                }
                return unit;
            }
            case 2: {
                OneShotValue event = (OneShotValue) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                // take yields the callback that should receive the chosen reason. When it yields
                // null, no picker is shown.
                kotlin.jvm.functions.Function1 onReason = (kotlin.jvm.functions.Function1) event.take();
                if (onReason != null) {
                    // Four reasons are offered in this fixed order: absent, away, not needed,
                    // other. The "other" string is kept in its own variable because it is also
                    // handed to the selection handler.
                    String[] reasons = new String[4];
                    bc.p_2 host = this.fragment;
                    Intrinsics.checkNotNullExpressionValue(reasons[0] = host.o(R.string.meeting_decline_reason_absent), "getString(...)");
                    Intrinsics.checkNotNullExpressionValue(reasons[1] = host.o(R.string.meeting_decline_reason_away), "getString(...)");
                    Intrinsics.checkNotNullExpressionValue(reasons[2] = host.o(R.string.meeting_decline_reason_unneeded), "getString(...)");
                    String otherReason = host.o(R.string.meeting_decline_reason_other);
                    reasons[3] = otherReason;
                    Intrinsics.checkNotNullExpressionValue(otherReason, "getString(...)");
                    List list = ed.b_2.R(reasons);
                    lj.x_2 titleHolder = new lj.x_2();
                    String pickerTitle = host.o(R.string.meeting_decline_reason_picker_title);
                    Intrinsics.checkNotNullExpressionValue(pickerTitle, "getString(...)");
                    titleHolder.a = pickerTitle;
                    // The selection handler receives the list, the "other" text, the title holder,
                    // the fragment and the reason callback, so it can report the picked item back
                    // through onReason.
                    ListDialogs.showListDialog(host.T(), list, (String) titleHolder.a, null, null, new HealthyFoodLambda(list, otherReason, titleHolder, host, onReason, 2), 12);
                }
                return unit;
            }
            case 3: {
                OneShotValue event = (OneShotValue) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                String employeeId = (String) event.take();
                if (employeeId != null) {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("MeetingRecordFr");
                    logger.e("navigate to employee: ".concat(employeeId));
                    EmployeeFragment employeeFragment = new EmployeeFragment();
                    kotlin.Pair idPair = new kotlin.Pair("employeeId", employeeId);
                    Boolean isModal = Boolean.TRUE;
                    kotlin.Pair modalPair = new kotlin.Pair("isModal", isModal);
                    Boolean withReminder = Boolean.FALSE;
                    // The employee card is opened as a modal with the birthday reminder off, and
                    // it is identified only by the "employeeId" argument.
                    employeeFragment.Z(androidx.core.os.BundleKt.bundleOf(idPair, modalPair, new kotlin.Pair("withBirthdayReminder", withReminder)));
                    employeeFragment.employeeData = null;
                    employeeFragment.i0(fragment.m(), "EmployeeFragment");
                }
                return unit;
            }
            default: {
                RunOnce runOnce = (RunOnce) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                // The executed flag makes back navigation happen only once, even if the same RunOnce
                // arrives again.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    DateTimeFormatter dateFormatter = ConfirmRecordFragment.DATE_FORMATTER;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("MeetingRecordFr");
                    logger.e("navigate back");
                    // The pop targets the meetingRecordFragment destination, found through the
                    // fragment's navigation controller.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.meetingRecordFragment);
                }
                return unit;
            }
        }
    }
}
