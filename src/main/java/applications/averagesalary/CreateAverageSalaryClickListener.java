/*
 * Handles every click on the average-salary screen, with kind choosing the action: 0 pops the back
 * stack, 1 and 2 open a date picker on the start or end date, and any other kind validates the
 * interval. Valid intervals put a confirmation DialogData into the view model's updateState;
 * invalid ones put an error DialogData into successState. Both dates are read from
 * CreateAverageSalaryViewModel's LiveData, which its constructor seeds, so the non-null checks
 * hold there.
 */
package applications.averagesalary;

import app.util2.AppUtilsKt;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.b4_2;

import support2.NullChecks;

import app.di2.AppBase;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;
import ru.zalvevel.slp.helper.StringResolver;

import app.ui.helpers.UiHelpers;

import app.flow2.DialogData;

public final class CreateAverageSalaryClickListener implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor; kinds other than 0, 1 and 2 all run the interval check in the
     * default branch.
     */
    public final int kind;

    public CreateAverageSalaryClickListener(CreateAverageSalaryFragment createAverageSalaryFragment, int kind) {
        this.kind = kind;
        this.fragment = createAverageSalaryFragment;
    }

    public final CreateAverageSalaryFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateAverageSalaryFragment fragment;
        switch (kind) {
            case 0:
                fragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateAverageSalaryFr");
                // Passes R.id.createAverageSalaryFragment to AppUtilsKt.popBackStack, the same
                // call the RunOnce branch of AverageSalaryDateCallback makes.
                AppUtilsKt.popBackStack(e_2.k(fragment), R.id.createAverageSalaryFragment);
                return;
            case 1:
                fragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateAverageSalaryFr");
                Object fromDateValue = fragment.getSalaryViewModel().fromDate.getValue();
                // The picker opens on the stored start date, so this value must be set before the
                // click.
                NullChecks.checkNotNull(fromDateValue);
                // kind 2 of the date callback updates the start date
                UiHelpers.showDatePickerDialog(fragment.m(), (LocalDate) fromDateValue, null, null, new AverageSalaryDateCallback(fragment, 2), 14);
                return;
            case 2:
                fragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateAverageSalaryFr");
                Object toDateValue = fragment.getSalaryViewModel().toDate.getValue();
                // The picker opens on the stored end date, which must be non-null here.
                NullChecks.checkNotNull(toDateValue);
                // kind 0 of the date callback updates the end date
                UiHelpers.showDatePickerDialog(fragment.m(), (LocalDate) toDateValue, null, null, new AverageSalaryDateCallback(fragment, 0), 14);
                return;
            default:
                fragment = this.fragment;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateAverageSalaryFr");
                CreateAverageSalaryViewModel viewModel = fragment.getSalaryViewModel();
                Object fromValue = viewModel.fromDate.getValue();
                NullChecks.checkNotNull(fromValue);
                LocalDate fromDate = (LocalDate) fromValue;
                MutableLiveData mutableLiveData = viewModel.toDate;
                Object toValue = mutableLiveData.getValue();
                NullChecks.checkNotNull(toValue);
                // the interval must be ordered and must not end after today
                if (fromDate.isBefore((ChronoLocalDate) toValue)) {
                    // The value is read again, not reused from toValue; both reads come from the
                    // same LiveData on this click.
                    Object currentToValue = mutableLiveData.getValue();
                    NullChecks.checkNotNull(currentToValue);
                    // An end date equal to today passes, since only dates after viewModel.today()
                    // fail; today() uses the view model's fixed time zone, not the device's.
                    if (!((LocalDate) currentToValue).isAfter(viewModel.today())) {
                        MutableLiveData confirmState = viewModel.updateState;
                        StringResolver stringResolver = AppBase.appHelper;
                        // Only the confirmation is posted here; no request is sent from this
                        // listener.
                        confirmState.setValue(new DialogData(b4_2.C().a(R.string.applications_average_salary_confirmation), b4_2.C().a(R.string.attention), 1, null, b4_2.C().a(R.string.applications_yes_create), b4_2.C().a(R.string.cancel), null, null, 936));
                        return;
                    }
                }
                // Reached when fromDate is not strictly before toDate (equal dates fail too) or
                // when toDate lies after today.
                MutableLiveData errorState = viewModel.successState;
                StringResolver stringResolver2 = AppBase.appHelper;
                errorState.setValue(new DialogData(b4_2.C().a(R.string.applications_datetime_interval_error), b4_2.C().a(R.string.error), 0, null, null, null, null, null, 1020));
                return;
        }
    }
}
