/*
 * One click listener serves three controls of the taxi-record form, chosen by kind. Kind 0 opens a
 * date picker, kind 1 opens a time picker, and any other value forwards to the view model's
 * onNextClicked. Both pickers open on the part held in the view model's dateTimeLiveData and fall
 * back to the fragment's AppClock when none is set. Their results come back through
 * CreateTaxiDateTimeHandler with the same kind number, 0 or 1. Every branch first logs the click
 * under the fragment's log tag.
 */
package app.taxi.create;

import android.view.View;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import app.storage.AppClock;
import app.ui.helpers.UiHelpers;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import androidx.fragment.app.FragmentManager;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;

import support2.NullChecks;

public final class CreateTaxiClickListener implements View.OnClickListener {
    /**
     * 0 means date picker, 1 means time picker, and any other value means the next-step action.
     */
    public final int kind;
    public final CreateTaxiRecordFragment fragment;

    public CreateTaxiClickListener(CreateTaxiRecordFragment createTaxiRecordFragment, int i) {
        this.kind = i;
        this.fragment = createTaxiRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocalDate localDate;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNull(view);
                CreateTaxiRecordFragment createTaxiRecordFragment = this.fragment;
                UiHelpers.logViewClick(view, createTaxiRecordFragment.logTag);
                FragmentManager childFragmentManager = createTaxiRecordFragment.getChildFragmentManager();
                LocalDateTime localDateTime = (LocalDateTime) createTaxiRecordFragment.getViewModel().dateTimeLiveData.getValue();
                // When no date-time is stored yet, the picker opens on today's date from the
                // clock.
                if (localDateTime == null || (localDate = localDateTime.toLocalDate()) == null) {
                    AppClock currentDateWrapper = createTaxiRecordFragment.currentDateWrapper;
                    if (currentDateWrapper == null) {
                        // currentDateWrapper is set after construction; if it is still unset, this
                        // throws instead of carrying on with no clock.
                        NullChecks.throwUninitializedPropertyAccess("currentDateWrapper");
                        throw null;
                    }
                    localDate = currentDateWrapper.today();
                }
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                AppClock currentDateWrapper2 = createTaxiRecordFragment.currentDateWrapper;
                if (currentDateWrapper2 == null) {
                    NullChecks.throwUninitializedPropertyAccess("currentDateWrapper");
                    throw null;
                }
                // The calendar starts at the clock's current instant. The validator then allows
                // only days from today in UTC onward, so earlier days show but cannot be picked.
                constraintsBuilder.setStart(currentDateWrapper2.currentTimeMillis());
                long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                constraintsBuilder.setValidator(DateValidatorPointForward.from(timeInMillis));
                // The picked LocalDate goes to the handler with kind 0, which merges it into the
                // stored date-time.
                UiHelpers.showDatePickerDialog(childFragmentManager, localDate, null, constraintsBuilder.build(), new CreateTaxiDateTimeHandler(createTaxiRecordFragment, 0), 10);
                return;
            case 1:
                NullChecks.checkNotNull(view);
                CreateTaxiRecordFragment createTaxiRecordFragment2 = this.fragment;
                UiHelpers.logViewClick(view, createTaxiRecordFragment2.logTag);
                FragmentManager childFragmentManager2 = createTaxiRecordFragment2.getChildFragmentManager();
                LocalDateTime localDateTime2 = (LocalDateTime) createTaxiRecordFragment2.getViewModel().dateTimeLiveData.getValue();
                // Uses the stored time when there is one; otherwise it takes the time of the
                // clock's current date-time.
                LocalTime localTime = localDateTime2 != null ? localDateTime2.toLocalTime() : null;
                if (localTime == null) {
                    AppClock currentDateWrapper3 = createTaxiRecordFragment2.currentDateWrapper;
                    if (currentDateWrapper3 == null) {
                        NullChecks.throwUninitializedPropertyAccess("currentDateWrapper");
                        throw null;
                    }
                    localTime = currentDateWrapper3.nowDateTime().toLocalTime();
                }
                NullChecks.checkNotNull(localTime);
                // The picked LocalTime goes to the handler with kind 1.
                UiHelpers.showTimePickerDialog(childFragmentManager2, localTime, null, new CreateTaxiDateTimeHandler(createTaxiRecordFragment2, 1), 6);
                return;
            default:
                NullChecks.checkNotNull(view);
                CreateTaxiRecordFragment createTaxiRecordFragment3 = this.fragment;
                UiHelpers.logViewClick(view, createTaxiRecordFragment3.logTag);
                // Any other kind skips the pickers and only asks the view model to advance.
                createTaxiRecordFragment3.getViewModel().onNextClicked();
                return;
        }
    }
}
