/*
 * Handles every click on the leave-creation screen, with the integer kind fixed at construction
 * choosing which button's behaviour runs. Each branch null-checks the view and logs the click
 * under the fragment tag before doing its work. The date and time branches open a picker seeded
 * from a view-model field. They pass a CreateLeaveValueObserver whose own kind picks the field the
 * chosen value is routed to. The default branch validates the form and calls j on successState
 * with an error DialogData, or on updateState with a confirmation DialogData.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import java.time.LocalDate;
import java.time.LocalTime;

import androidx.fragment.app.FragmentManager;
import app.fragment.FragmentHostActivity;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.KppResp;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import app.draberel.LayoutUtilsKt;
import app.flow2.DialogData;
import app.navigation.NavHostSetup;
import app.util.MiscUtilsKt;
import coroutines.BlockingRunner;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kinds 1 to 5 open pickers and kind 6 starts submission. Kind 0 only logs and calls
 * e_2.k(fragment).b(). Any value other than 0 to 6 runs the validation branch, so a new button
 * needs its own case number.
 */
public final class CreateLeaveClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and cannot change after construction, so each clickable
     * view needs its own handler instance.
     */
    public final int kind;
    public final CreateLeaveCompanyFragment fragment;

    public CreateLeaveClickHandler(CreateLeaveCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final CreateLeaveCompanyFragment fragment0 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                com.bumptech.glide.e_2.k(fragment0).b();
                break;
            }
            case 1: {
                final CreateLeaveCompanyFragment fragment1 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final FragmentManager host = fragment1.m();
                // The picker is seeded from the date field, and checkNotNull throws if d() yields
                // null. The view model constructor passes a LocalDate when it creates this field.
                final Object selected = fragment1.getViewModel().date.d();
                NullChecks.checkNotNull(selected);
                // Observer kind 4 routes the picked date to the view model's date field, the same
                // one read above; 14 is passed unchanged to showDatePickerDialog.
                final kotlin.jvm.functions.Function1 callback = new CreateLeaveValueObserver(fragment1, 4);
                UiHelpers.showDatePickerDialog(host, (LocalDate) selected, null, null, callback, 14);
                break;
            }
            case 2: {
                final CreateLeaveCompanyFragment fragment2 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final FragmentHostActivity listener = fragment2.getHostActivity();
                // Time pickers are skipped silently when the fragment has no host
                // activity. The date pickers below have no such guard.
                if (listener != null) {
                    final Object selected = fragment2.getViewModel().fromTime.d();
                    NullChecks.checkNotNull(selected);
                    // Value observer kind 3 targets fromTime, the field just read. The spinner
                    // offers only the fragment's timeSlots.
                    final kotlin.jvm.functions.Function1 callback = new CreateLeaveValueObserver(fragment2, 3);
                    UiHelpers.showTimeSpinnerDialog(listener, (LocalTime) selected, fragment2.timeSlots, callback);
                }
                break;
            }
            case 3: {
                final CreateLeaveCompanyFragment fragment3 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final FragmentHostActivity listener = fragment3.getHostActivity();
                if (listener != null) {
                    final Object selected = fragment3.getViewModel().toTime.d();
                    NullChecks.checkNotNull(selected);
                    // Kind 1 targets toTime. Observer kinds do not follow button kinds, so any
                    // change on either side must keep the pairings in CreateLeaveValueObserver
                    // aligned.
                    final kotlin.jvm.functions.Function1 callback = new CreateLeaveValueObserver(fragment3, 1);
                    UiHelpers.showTimeSpinnerDialog(listener, (LocalTime) selected, fragment3.timeSlots, callback);
                }
                break;
            }
            case 4: {
                final CreateLeaveCompanyFragment fragment4 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final FragmentManager host = fragment4.m();
                final Object selected = fragment4.getViewModel().fromDate.d();
                NullChecks.checkNotNull(selected);
                // Observer kind 0 targets fromDate, matching the seed value read above.
                final kotlin.jvm.functions.Function1 callback = new CreateLeaveValueObserver(fragment4, 0);
                UiHelpers.showDatePickerDialog(host, (LocalDate) selected, null, null, callback, 14);
                break;
            }
            case 5: {
                final CreateLeaveCompanyFragment fragment5 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final FragmentManager host = fragment5.m();
                final Object selected = fragment5.getViewModel().toDate.d();
                NullChecks.checkNotNull(selected);
                // Observer kind 2 targets toDate, matching the seed value read above.
                final kotlin.jvm.functions.Function1 callback = new CreateLeaveValueObserver(fragment5, 2);
                UiHelpers.showDatePickerDialog(host, (LocalDate) selected, null, null, callback, 14);
                break;
            }
            case 6: {
                final CreateLeaveCompanyFragment fragment6 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final CreateLeaveViewModel vm = fragment6.getViewModel();
                // A non-null cachedItems means the submit event is emitted at once. Otherwise a
                // SuspendTaskRunner is launched in the view model's scope instead.
                if (SharedListHolder.cachedItems != null) {
                    LayoutUtilsKt.emitEvent(vm.submitEvent);
                }
                else {
                    BlockingRunner.launch(ViewModelKt.getViewModelScope(vm), null, null, new SuspendTaskRunner(vm, null, 0), 3);
                }
                break;
            }
            default: {
                final CreateLeaveCompanyFragment fragment7 = fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateLeaveCompanyFr");
                final CreateLeaveViewModel vm = fragment7.getViewModel();
                // In this branch successState receives every error dialog, and updateState
                // receives only the final confirmation dialog.
                final i0_2 kppSelection = vm.kppSelection;
                final i0_2 errorEvent = vm.successState;
                final i0_2 leaveType = vm.leaveType;
                // Leaving this block early means the chosen interval is invalid (unless it is recorded as fact)
                intervalCheck: {
                    // An end time that is not strictly after the start fails, so 10:00 to 10:00 is
                    // rejected. With isFact set, this check always passes.
                    if (leaveType.d() == LeaveMode.FOR_TIME) {
                        final Object fromTime = vm.fromTime.d();
                        NullChecks.checkNotNull(fromTime);
                        final LocalTime from = (LocalTime) fromTime;
                        final Object toTime = vm.toTime.d();
                        NullChecks.checkNotNull(toTime);
                        if (!from.isBefore((LocalTime) toTime) && !vm.isFact) {
                            break intervalCheck;
                        }
                    }
                    // Only an end date before the start fails, so the 5th to the 5th is accepted
                    // as a single day. With isFact set, this check always passes.
                    if (leaveType.d() == LeaveMode.FOR_DAYS) {
                        final Object fromDate = vm.fromDate.d();
                        NullChecks.checkNotNull(fromDate);
                        final LocalDate from = (LocalDate) fromDate;
                        final Object toDate = vm.toDate.d();
                        NullChecks.checkNotNull(toDate);
                        if (from.isAfter((LocalDate) toDate) && !vm.isFact) {
                            break intervalCheck;
                        }
                    }
                    // Purpose, place and KPP are checked in that order, and only the first missing
                    // one is reported. A blank purpose means place is never checked.
                    if (StringUtils.isBlank(vm.purpose)) {
                        final StringResolver appHelper = AppBase.appHelper;
                        final String title = b4_2.C().getString(R.string.error);
                        final String msg = b4_2.C().getString(R.string.applications_empty_purpose_error);
                        errorEvent.j(new DialogData(msg, title, 0, null, null, null, null, null, 1020));
                        return;
                    }
                    if (StringUtils.isBlank(vm.place)) {
                        final StringResolver appHelper = AppBase.appHelper;
                        final String title = b4_2.C().getString(R.string.error);
                        final String msg = b4_2.C().getString(R.string.applications_empty_place_error);
                        errorEvent.j(new DialogData(msg, title, 0, null, null, null, null, null, 1020));
                        return;
                    }
                    if (kppSelection.d() == null) {
                        final StringResolver appHelper = AppBase.appHelper;
                        final String title = b4_2.C().getString(R.string.error);
                        final String msg = b4_2.C().getString(R.string.applications_not_selected_kpp_error);
                        errorEvent.j(new DialogData(msg, title, 0, null, null, null, null, null, 1020));
                        return;
                    }
                    final Object mode = leaveType.d();
                    NullChecks.checkNotNull(mode);
                    // Ordinal 0 uses the time-range text and 1 the days text. Any other ordinal
                    // throws NoWhenBranchMatchedException, so a new LeaveMode constant needs a
                    // branch here.
                    final int ordinal = ((LeaveMode) mode).ordinal();
                    String s;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            s = vm.describeDays();
                        }
                        else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    else {
                        s = vm.describeTimeRange();
                    }
                    final StringResolver appHelper = AppBase.appHelper;
                    final String question = b4_2.C().getString(R.string.applications_create_leave_company_confirmation);
                    final String purposeText = b4_2.C().getString(R.string.applications_leave_company_purpose_template, vm.purpose);
                    final String placeText = b4_2.C().getString(R.string.applications_leave_company_place_template, vm.place);
                    final StringResolver resolver = b4_2.C();
                    final Object kpp = kppSelection.d();
                    NullChecks.checkNotNull(kpp);
                    final String kppText = resolver.getString(R.string.applications_leave_company_kpp_template, ((KppResp) kpp).getName());
                    final i0_2 dialogEvent = vm.updateState;
                    final String title = b4_2.C().getString(R.string.attention);
                    // The message layout is: the question, a blank line, the range summary, a
                    // blank line, then the purpose, place and KPP lines, each joined by a single
                    // newline through appendAll.
                    final String msg = MiscUtilsKt.appendAll(new StringBuilder().append(question).append("\n\n").append(s).append("\n\n")
                            .append(purposeText), "\n", placeText, "\n", kppText);
                    final String positiveText = b4_2.C().getString(R.string.applications_yes_create);
                    final String negativeText = b4_2.C().getString(R.string.cancel);
                    // NavHostSetup kind 6, holding the view model, goes into the dialog with the
                    // yes and cancel labels. The 812 and 1020 values are passed through to
                    // DialogData as given.
                    dialogEvent.j(new DialogData(msg, title, 0, null, positiveText, negativeText, new NavHostSetup(6, vm), null, 812));
                    return;
                }
                // Only break intervalCheck reaches this point, because every other path through
                // the block returns.
                final StringResolver appHelper = AppBase.appHelper;
                final String title = b4_2.C().getString(R.string.error);
                final String msg = b4_2.C().getString(R.string.applications_datetime_interval_error);
                errorEvent.j(new DialogData(msg, title, 0, null, null, null, null, null, 1020));
            }
        }
    }
}
