/*
 * Handles clicks on the create-for-time form, choosing the branch by the kind fixed at
 * construction. Picker kinds read the current view model value, require it to be non-null and open
 * a date, time or input dialog seeded with it. Each passes a CreateForTimeActionHandler whose kind
 * writes the chosen value back into the same LiveData. Other kinds clear the cause or pop the back
 * stack. The default kind validates the interval and publishes either a confirmation DialogData on
 * updateState or an error DialogData on successState. Every branch first calls
 * UiHelpers.logViewClick with the view and the same tag.
 */
package app.applications4;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow2.DialogData;

import app.dialogs.DialogHelper;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.ChronoLocalDate;

import fragments.HostActivity;
import androidx.fragment.app.FragmentManager;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.ui.helpers.UiHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CreateForTimeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own cases, and anything else runs the validation and confirmation
     * branch.
     */
    public final int kind;
    public final CreateForTimeFragment fragment;

    public CreateForTimeClickListener(CreateForTimeFragment createForTimeFragment, int kind) {
        this.kind = kind;
        this.fragment = createForTimeFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateForTimeFragment createForTimeFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                FragmentManager m2 = createForTimeFragment.m();
                Object dVal = createForTimeFragment.getViewModel().date.getValue();
                // checkNotNull throws if date holds no value, so the view model must set it before
                // this button is clicked. Handler kind 4 writes the picked date back into date.
                Intrinsics.checkNotNull(dVal);
                UiHelpers.showDatePickerDialog(m2, (LocalDate) dVal, null, null, new CreateForTimeActionHandler(createForTimeFragment, 4), 14);
                return;
            }
            case 1: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                // When the result is null the click does nothing, and a non-null result that is
                // not a HostActivity makes the cast throw.
                HostActivity activity = (HostActivity) createForTimeFragment.i();
                if (activity != null) {
                    Object dVal2 = createForTimeFragment.getViewModel().startTime.getValue();
                    Intrinsics.checkNotNull(dVal2);
                    // minuteLabels goes to the spinner dialog, and handler kind 9 stores the
                    // picked time in startTime.
                    UiHelpers.showTimeSpinnerDialog(activity, (LocalTime) dVal2, createForTimeFragment.minuteLabels, new CreateForTimeActionHandler(createForTimeFragment, 9));
                }
                return;
            }
            case 2: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                HostActivity activity2 = (HostActivity) createForTimeFragment.i();
                if (activity2 != null) {
                    Object dVal3 = createForTimeFragment.getViewModel().endTime.getValue();
                    Intrinsics.checkNotNull(dVal3);
                    // Same as the start-time case, but seeded from endTime and answered by kind 5,
                    // which writes endTime.
                    UiHelpers.showTimeSpinnerDialog(activity2, (LocalTime) dVal3, createForTimeFragment.minuteLabels, new CreateForTimeActionHandler(createForTimeFragment, 5));
                }
                return;
            }
            case 3: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                FragmentManager m3 = createForTimeFragment.m();
                Object dVal4 = createForTimeFragment.getViewModel().dateFrom.getValue();
                Intrinsics.checkNotNull(dVal4);
                // dateFrom is answered by kind 7 and dateTo below by kind 3. Swapping these kinds
                // would write each picked date into the other field.
                UiHelpers.showDatePickerDialog(m3, (LocalDate) dVal4, null, null, new CreateForTimeActionHandler(createForTimeFragment, 7), 14);
                return;
            }
            case 4: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                FragmentManager m4 = createForTimeFragment.m();
                Object dVal5 = createForTimeFragment.getViewModel().dateTo.getValue();
                Intrinsics.checkNotNull(dVal5);
                UiHelpers.showDatePickerDialog(m4, (LocalDate) dVal5, null, null, new CreateForTimeActionHandler(createForTimeFragment, 3), 14);
                return;
            }
            case 5: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                HostActivity activity3 = (HostActivity) createForTimeFragment.i();
                if (activity3 != null) {
                    // Unlike the date and time fields, photoPath may be null here, since null
                    // stands for no custom cause. Kind 8 stores the entered text back into
                    // photoPath.
                    DialogHelper.showInputDialog(activity3, (String) createForTimeFragment.getViewModel().photoPath.getValue(), createForTimeFragment.o(R.string.applications_cause), new CreateForTimeActionHandler(createForTimeFragment, 8));
                }
                return;
            }
            case 6: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                MutableLiveData mutableLiveData = createForTimeFragment.getViewModel().photoPath;
                // Setting null returns the cause display to the default text, as the observer's
                // cause case shows.
                if (!Intrinsics.areEqual(mutableLiveData.getValue(), null)) {
                    mutableLiveData.setValue(null);
                }
                return;
            }
            case 7:
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(createForTimeFragment), R.id.createApplicationForTimeFragment);
                return;
            default: {
                UiHelpers.logViewClick(view, "CreateForTimeFr");
                CreateForTimeViewModel viewModel12 = createForTimeFragment.getViewModel();
                MutableLiveData applicationType = viewModel12.applicationType;
                // Leaving this block by break means the chosen interval is invalid.
                checkInterval: {
                    // FOR_TIME fails when start is not strictly before end, unless isFact is TRUE.
                    // With isFact false, 10:00 to 09:00 and 10:00 to 10:00 both fail; with isFact
                    // true, both pass.
                    if (applicationType.getValue() == EquipmentListItem.FOR_TIME) {
                        Object startValue = viewModel12.startTime.getValue();
                        Intrinsics.checkNotNull(startValue);
                        LocalTime startTime = (LocalTime) startValue;
                        Object endValue = viewModel12.endTime.getValue();
                        Intrinsics.checkNotNull(endValue);
                        if (!startTime.isBefore((LocalTime) endValue) && !Intrinsics.areEqual(viewModel12.isFact.getValue(), Boolean.TRUE)) {
                            break checkInterval;
                        }
                    }
                    // FOR_DAYS fails only when the start date is after the end date, so equal from
                    // and to dates, a single day, pass.
                    if (applicationType.getValue() == EquipmentListItem.FOR_DAYS) {
                        Object fromValue = viewModel12.dateFrom.getValue();
                        Intrinsics.checkNotNull(fromValue);
                        LocalDate fromDate = (LocalDate) fromValue;
                        Object toValue = viewModel12.dateTo.getValue();
                        Intrinsics.checkNotNull(toValue);
                        if (fromDate.isAfter((ChronoLocalDate) toValue)) {
                            break checkInterval;
                        }
                    }
                    Object dVal6 = applicationType.getValue();
                    Intrinsics.checkNotNull(dVal6);
                    // Ordinal 0 takes getTimeParams and ordinal 1 takes getDaysParams; any other
                    // ordinal throws NoWhenBranchMatchedException instead of being ignored.
                    int ordinal = ((EquipmentListItem) dVal6).ordinal();
                    String params;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        params = viewModel12.getDaysParams();
                    } else {
                        params = viewModel12.getTimeParams();
                    }
                    StringResolver stringResolver = AppBase.appHelper;
                    String a2 = b4_2.C().a(R.string.applications_create_for_time_confirmation_title);
                    String str = (String) viewModel12.photoPath.getValue();
                    // A null photoPath means no custom cause, so the default cause string is put
                    // into the template.
                    String cause = str == null ? b4_2.C().a(R.string.applications_default_cause_for_time) : str;
                    String a3 = b4_2.C().a(R.string.applications_cause_template, cause);
                    MutableLiveData updateState = viewModel12.updateState;
                    String a4 = b4_2.C().a(R.string.attention);
                    // The message is the title, the interval parameters and the cause line,
                    // separated by blank lines.
                    String str2 = a2 + "\n\n" + params + "\n\n" + a3;
                    String a5 = b4_2.C().a(R.string.applications_yes_create);
                    String a6 = b4_2.C().a(R.string.cancel);
                    // The confirmation is published through updateState, with a
                    // ViewModelInitializer of kind 0 on the view model as its action.
                    updateState.setValue(new DialogData(str2, a4, 0, null, a5, a6, new ViewModelInitializer(viewModel12, 0), null, 812));
                    return;
                }
                // Reached only through break checkInterval. The error goes to successState, not
                // updateState, and passes null where the confirmation passes button labels and an
                // action.
                MutableLiveData successState = viewModel12.successState;
                StringResolver stringResolver2 = AppBase.appHelper;
                String errorTitle = b4_2.C().a(R.string.error);
                String errorMessage = b4_2.C().a(R.string.applications_datetime_interval_error);
                successState.setValue(new DialogData(errorMessage, errorTitle, 0, null, null, null, null, null, 1020));
                return;
            }
        }
    }
}
