package app.coroutines;

import androidx.lifecycle.ViewModelKt;

import app.birthdays.selection.BirthdaysSelectionArgs;
import app.di.CreateApplicationViewModel;
import app.birthdays.selection.ViewModelFactory;
import app.core2.ChangeEmailViewModel;
import app.reviews.TaxiRecordFragmentArgs;
import app.reviews.TaxiRecordViewModel;
import app.reviews.TaxiReviewSyncContinuation;
import app.sync.WhShiftsRecordFragmentArgs;

import coroutines.BlockingRunner;

import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;

import wi.z_2;

/**
 * No-argument actions of many screens merged into one class; kind picks the action and target is
 * what it was built with. The yes buttons of confirmation dialogs run their view model's job, and
 * the factory producers of the screens' view-model lazies build that screen's factory from the
 * injected component and the navigation arguments.
 */
public final class ClickAction implements kj.a_2 {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
                // The overtime application screen's view model comes from its default factory.
                return ((CreateOvertimeFragment) target).b();
            case 4:
                // Creating the overtime application is confirmed: it is sent.
                ((CreateApplicationViewModel) target).createOvertime();
                return z_2.a;
            case 5:
                // The change-email screen's view model comes from its default factory.
                return ((ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment) target).b();
            case 6:
                // The new address is confirmed: the change is sent.
                ((ChangeEmailViewModel) target).submitEmailChange();
                return z_2.a;
            case 9: {
                BirthdaysSelectionFragment fragment = (BirthdaysSelectionFragment) target;
                // Logged when the view model is first asked for.
                fragment.analytics.logEvent("screen opened", "BirthdaysSelectionFr");
                return new ViewModelFactory(0, fragment.viewModelFactory,
                        ((BirthdaysSelectionArgs) fragment.selectionViewModel$delegate.getValue()).groupId);
            }
            case 20: {
                EmployersFragment fragment = (EmployersFragment) target;
                fragment.analytics.logEvent("screen opened", "EmployersFragment");
                return new ViewModelFactory(5, fragment.viewModelFactory, fragment.getListViewModel().groupId);
            }
            case 21: {
                // The job promotions list's view model, for the group in its arguments.
                ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment fragment = (ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment) target;
                return new ViewModelFactory(29, fragment.factory,
                        ((app.galderen.ui.ListFragmentArgs) fragment.stateViewModel.getValue()).parentUuid);
            }
            case 22: {
                TaxiRecordFragment fragment = (TaxiRecordFragment) target;
                return new ViewModelFactory(7, fragment.mapPresenter,
                        ((TaxiRecordFragmentArgs) fragment.routeViewModelDelegate.getValue()).recordUuid);
            }
            case 23: {
                // Cancelling the taxi record is confirmed: it is deleted on the server and here.
                TaxiRecordViewModel viewModel = (TaxiRecordViewModel) target;
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new TaxiReviewSyncContinuation(viewModel, null, 0), 3);
                return z_2.a;
            }
            default: {
                // 27: the warehouse shift record screen.
                WhShiftsRecordFragment fragment = (WhShiftsRecordFragment) target;
                return new app.foodrecord.ui.ViewModelFactory(fragment.navigator,
                        ((WhShiftsRecordFragmentArgs) fragment.shiftsViewModel.getValue()).recordId, 1);
            }
        }
    }
}
