/*
 * Handles the clicks on the overtime creation screen, with kind choosing the button. Kind 0
 * navigates back, 1 opens the date picker, 2 and 3 open the start and end time spinners, and any
 * other kind validates the form and asks for confirmation. Each picker starts at the view model's
 * current value and reports back through an OvertimePickerCallback. Submitting checks both text
 * fields and then the time interval. It posts either an error dialog to successState or a
 * confirmation dialog to updateState, which carries a ClickAction built with the view model.
 */
package app.di;

import android.view.View;

import androidx.lifecycle.i0_2;

import app.di2.AppBase;

import support2.NullChecks;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.ClickAction;

import app.flow2.DialogData;

import app.fragment.FragmentHostActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.helpers.UiHelpers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;
import ru.zalvevel.slp.helper.StringResolver;

import calendar.Utils;

import app.text2.StringUtils;

public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateOvertimeFragment fragment;

    public SubmitClickListener(CreateOvertimeFragment createOvertimeFragment, int kind) {
        this.kind = kind;
        this.fragment = createOvertimeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Each branch throws on a null view before logging the click under the
                // CreateOvertimeFr tag.
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateOvertimeFr");
                CreateOvertimeFragment createOvertimeFragment = this.fragment;
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createOvertimeFragment), R.id.createOvertimeFragment);
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateOvertimeFr");
                CreateOvertimeFragment createOvertimeFragment2 = this.fragment;
                FragmentManager fragmentManager = createOvertimeFragment2.getFragmentManager();
                Object obj = createOvertimeFragment2.getOvertimeViewModel().date.d();
                // The date picker needs a current date: if the view model's date is null,
                // checkNotNull throws instead of opening the picker. The chosen date comes back
                // through OvertimePickerCallback kind 1.
                NullChecks.checkNotNull(obj);
                UiHelpers.showDatePickerDialog(fragmentManager, (LocalDate) obj, null, null, new OvertimePickerCallback(createOvertimeFragment2, 1), 14);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateOvertimeFr");
                CreateOvertimeFragment createOvertimeFragment3 = this.fragment;
                FragmentHostActivity fragmentManager2 = createOvertimeFragment3.getHostActivity();
                // Without a host activity, no spinner is shown and the click does nothing further.
                if (fragmentManager2 != null) {
                    Object obj2 = createOvertimeFragment3.getOvertimeViewModel().startTime.d();
                    NullChecks.checkNotNull(obj2);
                    // The spinner starts at the current startTime and offers the fragment's times
                    // list; callback kind 2 writes the choice back to startTime.
                    UiHelpers.showTimeSpinnerDialog(fragmentManager2, (LocalTime) obj2, createOvertimeFragment3.times, new OvertimePickerCallback(createOvertimeFragment3, 2));
                    return;
                }
                return;
            case 3:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateOvertimeFr");
                CreateOvertimeFragment createOvertimeFragment4 = this.fragment;
                FragmentHostActivity fragmentManager3 = createOvertimeFragment4.getHostActivity();
                if (fragmentManager3 != null) {
                    Object obj3 = createOvertimeFragment4.getOvertimeViewModel().endTime.d();
                    NullChecks.checkNotNull(obj3);
                    // Callback kind 0 writes the chosen value to endTime.
                    UiHelpers.showTimeSpinnerDialog(fragmentManager3, (LocalTime) obj3, createOvertimeFragment4.times, new OvertimePickerCallback(createOvertimeFragment4, 0));
                    return;
                }
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateOvertimeFr");
                CreateOvertimeFragment createOvertimeFragment5 = this.fragment;
                CreateApplicationViewModel viewModel13 = createOvertimeFragment5.getOvertimeViewModel();
                i0_2 mutableLiveData = viewModel13.successState;
                i0_2 mutableLiveData2 = viewModel13.date;
                i0_2 mutableLiveData3 = viewModel13.selectedDate;
                String s = null;
                // Cause validation works in three steps. A blank dateText gives the empty-cause
                // error, a trimmed text of 8 characters or fewer gives the short-cause error, and
                // anything longer gives no error. For example, "overtime" trims to 8 characters
                // and is rejected, while "overtimes" with 9 characters passes.
                if (StringUtils.isBlank(viewModel13.dateText)) {
                    StringResolver resolver = AppBase.appHelper;
                    s = b4_2.C().a(R.string.applications_overtime_empty_cause_error);
                } else if (StringUtils.trim(viewModel13.dateText).toString().length() <= 8) {
                    StringResolver resolver2 = AppBase.appHelper;
                    s = b4_2.C().a(R.string.applications_overtime_short_cause_error);
                }
                // The result is written to selectedDate on every submit, even when it is null, so
                // an earlier error string is replaced once the text is valid. z is true only when
                // selectedDate then reads back null.
                mutableLiveData3.j(s);
                boolean z = mutableLiveData3.d() == null;
                i0_2 mutableLiveData4 = viewModel13.errorMessage2;
                String urgencyError = null;
                // timeText follows the same blank and 8-character rules, with its result in
                // errorMessage2 and z2. Both fields are checked before any early return, so each
                // field gets its own error on the same click.
                if (StringUtils.isBlank(viewModel13.timeText)) {
                    StringResolver resolver3 = AppBase.appHelper;
                    urgencyError = b4_2.C().a(R.string.applications_overtime_empty_urgency_cause_error);
                } else if (StringUtils.trim(viewModel13.timeText).toString().length() <= 8) {
                    StringResolver resolver4 = AppBase.appHelper;
                    urgencyError = b4_2.C().a(R.string.applications_overtime_short_urgency_cause_error);
                }
                mutableLiveData4.j(urgencyError);
                boolean z2 = mutableLiveData4.d() == null;
                // The start and end moments both use the one selected date. checkNotNull throws if
                // the date, startTime or endTime is null, and this happens before the field
                // results are consulted.
                Object obj4 = mutableLiveData2.d();
                NullChecks.checkNotNull(obj4);
                LocalDate localDate = (LocalDate) obj4;
                Object obj5 = viewModel13.startTime.d();
                NullChecks.checkNotNull(obj5);
                LocalDateTime time = localDate.atTime((LocalTime) obj5);
                NullChecks.checkNotNullExpressionValue(time, "atTime(...)");
                Object obj6 = mutableLiveData2.d();
                NullChecks.checkNotNull(obj6);
                LocalDate localDate2 = (LocalDate) obj6;
                Object obj7 = viewModel13.endTime.d();
                NullChecks.checkNotNull(obj7);
                LocalDateTime time2 = localDate2.atTime((LocalTime) obj7);
                NullChecks.checkNotNullExpressionValue(time2, "atTime(...)");
                // If either text field failed, a generic fields-error dialog goes to successState
                // and the interval is not checked.
                if (!z || !z2) {
                    StringResolver resolver5 = AppBase.appHelper;
                    String fieldsError = b4_2.C().a(R.string.error);
                    String fieldsErrorMessage = b4_2.C().a(R.string.applications_fields_error);
                    mutableLiveData.j(new DialogData(fieldsErrorMessage, fieldsError, 0, null, null, null, null, null, 1020));
                    return;
                }
                // With both texts valid, an end equal to the start yields the interval error
                // dialog; for example, 18:00 to 18:00 on the same date stops here.
                if (time2.equals(time)) {
                    StringResolver resolver6 = AppBase.appHelper;
                    String fieldsError2 = b4_2.C().a(R.string.error);
                    String intervalError = b4_2.C().a(R.string.applications_datetime_interval_error);
                    mutableLiveData.j(new DialogData(intervalError, fieldsError2, 0, null, null, null, null, null, 1020));
                    return;
                }
                StringResolver resolver7 = AppBase.appHelper;
                String confirmationTitle = b4_2.C().a(R.string.applications_create_overtime_confirmation_title);
                // The cause and urgency texts are inserted into their templates as entered,
                // without the trimming used for validation.
                String causeText = b4_2.C().a(R.string.applications_cause_template, viewModel13.dateText);
                String urgencyText = b4_2.C().a(R.string.applications_urgency_cause_template, viewModel13.timeText);
                i0_2 mutableLiveData5 = viewModel13.updateState;
                String noticeTitle = b4_2.C().a(R.string.attention);
                String timeInterval = viewModel13.formatTimeRange();
                StringBuilder sb = new StringBuilder();
                // The message is the confirmation title, a blank line, the formatted time range
                // and then the cause line. The urgency line is added through Utils.appendTwo with
                // a "\n" separator.
                sb.append(confirmationTitle).append("\n\n").append(timeInterval).append("\n").append(causeText);
                String message = Utils.appendTwo(sb, "\n", urgencyText);
                String yesCreate = b4_2.C().a(R.string.applications_yes_create);
                String cancel = b4_2.C().a(R.string.cancel);
                // The confirmation goes to updateState rather than successState, with yes-create
                // and cancel labels and a ClickAction built with kind 4 and the view model.
                mutableLiveData5.j(new DialogData(message, noticeTitle, 0, null, yesCreate, cancel, new ClickAction(4, viewModel13), null, 812));
                return;
        }
    }
}
