/*
 * Handles the clicks of the edit-visitor screen, with mode choosing the button: 0 goes back, 1
 * opens the birthdate picker, 2 leads to the cars history screen, and any other mode validates and
 * saves. Every branch logs the click with the fragment tag first. Picked values return through
 * EditVisitorCallback modes 0 and 1, which write them into the view model, while saving reads the
 * view model's name, type and car and either posts an error dialog to successState or launches a
 * coroutine in the view model scope.
 */
package ui.editvisitor;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.SuspendingTask;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.model.VisitorType;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.f0_2;
import com.google.android.material.datepicker.g_2;

import app.coroutines.CoroutineLauncher;

import androidx.fragment.app.FragmentManager;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import jalravio.CarsHistoryViewModel;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class EditVisitorClickListener implements View.OnClickListener {
    public final int mode;
    public final EditVisitorFragment fragment;

    public EditVisitorClickListener(EditVisitorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditVisitorFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Back button
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, fragment.tag);
                com.bumptech.glide.e_2.k(fragment).b();
                return;
            case 1:
                {
                    // Birthdate picker, limited to dates up to today
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, fragment.tag);
                    FragmentManager fragmentHost = fragment.m();
                    Object currentBirthdate = fragment.getEditVisitorViewModel().birthdate.getValue();
                    // The birthdate LiveData must already hold a value; checkNotNull throws if it
                    // is still empty when the picker is opened.
                    NullChecks.checkNotNull(currentBirthdate);
                    LocalDate date = (LocalDate) currentBirthdate;
                    String title = fragment.o(R.string.applications_birthdate);
                    a_2 constraints = new a_2();
                    Object openAtBirthdate = fragment.getEditVisitorViewModel().birthdate.getValue();
                    NullChecks.checkNotNull(openAtBirthdate);
                    // Converts the current birthdate to epoch milliseconds at midnight UTC:
                    // 1990-01-01 gives 631152000 seconds, times 1000 is 631152000000.
                    constraints.c = ((LocalDate) openAtBirthdate).atStartOfDay().atZone(ZoneId.of("UTC")).toEpochSecond() * 1000;
                    constraints.b = Instant.now().toEpochMilli();
                    long timeInMillis = f0_2.f().getTimeInMillis();
                    constraints.e = new g_2(timeInMillis);
                    UiHelpers.showDatePickerDialog(fragmentHost, date, title, constraints.a(), new EditVisitorCallback(fragment, 0), 8);
                    return;
                }
            case 2:
                // Car selection from the cars history screen
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, fragment.tag);
                // The mode 1 callback is kept in a static field of CarsHistoryViewModel before
                // navigating, and each click replaces the previous one.
                CarsHistoryViewModel.cachedDatabase = new EditVisitorCallback(fragment, 1);
                UiHelpers.popIfMatches(com.bumptech.glide.e_2.k(fragment), R.id.action_editVisitorFragment_to_carsHistoryFragment,
                        R.id.editVisitorFragment);
                return;
            default:
                {
                    // Validates the input and saves the visitor
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, fragment.tag);
                    EditVisitorViewModel viewModel = fragment.getEditVisitorViewModel();
                    MutableLiveData<VisitorType> visitorType = viewModel.visitorType;
                    CharSequence visitorName = (CharSequence) viewModel.visitorName.getValue();
                    String errorMsg;
                    // A null or blank name, such as three spaces, yields the input-visitor-name
                    // message; a filled name leaves errorMsg empty.
                    if (visitorName != null && !StringUtils.isBlank(visitorName)) {
                        errorMsg = "";
                    } else {
                        StringResolver resolver = AppBase.appHelper;
                        errorMsg = b4_2.C().getString(R.string.applications_input_visitor_name);
                    }
                    // This check runs after the name check and overwrites errorMsg, so with a
                    // blank name and no car for a DRIVER or PASSENGER only the choose-car message
                    // is shown.
                    if ((visitorType.getValue() == VisitorType.DRIVER || visitorType.getValue() == VisitorType.PASSENGER) && viewModel.selectedCar.getValue() == null) {
                        StringResolver resolver = AppBase.appHelper;
                        errorMsg = b4_2.C().getString(R.string.applications_choose_car);
                    }
                    // An empty errorMsg means both checks passed; only then is the coroutine
                    // launched.
                    if (errorMsg.length() > 0) {
                        MutableLiveData dialog = viewModel.successState;
                        StringResolver resolver = AppBase.appHelper;
                        String title = b4_2.C().getString(R.string.error);
                        dialog.setValue(new DialogData(errorMsg, title, 0, null, null, null, null, null, 1020));
                    } else {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendingTask(viewModel, null, 7), 3);
                    }
                    return;
                }
        }
    }
}
