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

import ui.editvisitor.EditVisitorArgs;

import coroutines.BlockingRunner;

import app.di2.ProvidedInstances;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.di.ApiModule;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.di.AppModule;
import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.corpapp.feature.profile.change_phone.PhoneChanger;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;

import kotlin.Unit;

/**
 * No-argument actions of many screens merged into one class; kind picks the action and target is
 * what it was built with. The yes buttons of confirmation dialogs run their view model's job, and
 * the factory producers of the screens' view-model lazies build that screen's factory from the
 * injected component and the navigation arguments.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The overtime application screen's view model comes from its default factory.
                return ((CreateOvertimeFragment) target).b();
            case 4:
                // Creating the overtime application is confirmed: it is sent.
                ((CreateApplicationViewModel) target).createOvertime();
                return Unit.INSTANCE;
            case 5:
                // The change-email screen's view model comes from its default factory.
                return ((ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment) target).b();
            case 6:
                // The new address is confirmed: the change is sent.
                ((ChangeEmailViewModel) target).submitEmailChange();
                return Unit.INSTANCE;
            case 7: {
                // The canteen booking screen's view model for the record of its arguments.
                ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment fragment = (ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment) target;
                return new app.foodrecord.ui.ViewModelFactory(fragment.dialogs,
                        ((app.foodrecord.ui.FoodRecordFragmentArgs) fragment.parentViewModel.getValue()).recordId, 0);
            }
            case 8:
                // The visitor pass form's view model comes from its default factory.
                return ((CreateJalraVioFragment) target).b();
            case 14:
                // So does the visitor's cars history's.
                return ((CarsHistoryFragment) target).b();
            case 19: {
                // The visitor form's: the visitor its arguments name (0 for a new one).
                EditVisitorFragment fragment = (EditVisitorFragment) target;
                return new ViewModelFactory(33, fragment.viewModelFactory,
                        ((EditVisitorArgs) fragment.activityViewModel.getValue()).visitorId);
            }
            case 24:
                // The new car form's and the pass's visitors list's come from their default factories.
                return ((NewCarFragment) target).b();
            case 29:
                return ((VisitorsFragment) target).b();
            case 9: {
                BirthdaysSelectionFragment fragment = (BirthdaysSelectionFragment) target;
                // Logged when the view model is first asked for.
                fragment.analytics.logEvent("screen opened", "BirthdaysSelectionFr");
                return new ViewModelFactory(0, fragment.viewModelFactory,
                        ((BirthdaysSelectionArgs) fragment.selectionViewModel$delegate.getValue()).groupId);
            }
            case 10: {
                // The change-phone screen's view model, built as its _Factory builds it, for the phone the
                // profile hands on under "phone".
                ChangePhoneFragment fragment = (ChangePhoneFragment) target;
                app.di2.AppComponent component = fragment.dependencyHolder.instanceProvider.owner;
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
                CommonStorage commonStorage = new CommonStorage(prefs);
                return ChangePhoneViewModel.Companion.provideFactory(oldPhone -> {
                    ChangePhoneViewModel viewModel = new ChangePhoneViewModel(oldPhone, component.preferences.context,
                            new PhoneChanger(ApiModule.INSTANCE.provideUserApi((retrofit2.Retrofit) component.workersCache.get()),
                                    ((RoomDb) component.roomDbField.get()).profileDao(), commonStorage, new UserStorage(prefs),
                                    (Analytics) component.analyticsProvider.get()),
                            commonStorage, AppModule.INSTANCE.provideIoScheduler(), AppModule.INSTANCE.provideMainScheduler());
                    ProvidedInstances.injectAppBase(component, viewModel);
                    return viewModel;
                }, fragment.requireArguments().getString("phone"));
            }
            case 20: {
                EmployersFragment fragment = (EmployersFragment) target;
                fragment.analytics.logEvent("screen opened", "EmployersFragment");
                return new ViewModelFactory(5, fragment.viewModelFactory, fragment.getListViewModel().groupId);
            }
            case 21: {
                // The job promotions list's view model, for the group in its arguments.
                ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment fragment = (ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment) target;
                return new ViewModelFactory(35, fragment.factory,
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
                return Unit.INSTANCE;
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
