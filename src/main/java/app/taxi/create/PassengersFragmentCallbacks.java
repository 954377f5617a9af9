/*
 * Bundles four callbacks of the passenger step fragment, chosen by the mode given at construction.
 * Mode 0 logs a screen-opened event, 1 builds the PassengersAdapter, 2 handles adding a passenger,
 * and any other value opens the employee search dialog. The add handler works through the shared
 * CreateTaxiRecordViewModel: it either asks for the employee list to be downloaded first or
 * signals navigation to the picker.
 */
package app.taxi.create;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;
import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.replay.ui.EmployeeSearchFragment;
import androidx.core.os.BundleKt;
import com.google.android.gms.internal.measurement.b4_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.LogProvider;
import logging.Logger;
import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import ru.zalvevel.slp.helper.StringResolver;
import support2.NullChecks;

public final class PassengersFragmentCallbacks implements Function0 {
    public final int $argCount;
    public final CreateTaxiRecordPassengersFragment $fragment;

    public PassengersFragmentCallbacks(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment, int mode) {
        this.$argCount = mode;
        this.$fragment = createTaxiRecordPassengersFragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.$argCount;
        CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment = this.$fragment;
        switch (mode) {
            case 0:
                AnalyticsTracker analytics = createTaxiRecordPassengersFragment.getAnalytics();
                String str = createTaxiRecordPassengersFragment.tag;
                ((ru.zalvevel.corpapp.core.analytics.Analytics) analytics).logEvent("screen opened", str);
                return createTaxiRecordPassengersFragment.b();
            case 1:
                ContactsPrefs contactsPrefs = createTaxiRecordPassengersFragment.employeesStorage;
                if (contactsPrefs == null) {
                    // Reached when the field was never injected; the helper throws, and the throw
                    // null that follows is never reached.
                    NullChecks.throwUninitializedPropertyAccessException("employeesStorage");
                    throw null;
                }
                // The adapter receives a mode 2 instance of this class, so its add action runs the
                // handler below.
                return new PassengersAdapter(contactsPrefs, new PassengersCallbacks(createTaxiRecordPassengersFragment, 4), new PassengersFragmentCallbacks(createTaxiRecordPassengersFragment, 2));
            case 2:
                Logger logger = LogProvider.logger;
                logger.tag(createTaxiRecordPassengersFragment.tag);
                logger.log("passengersAdapter.onAddClicked");
                CreateTaxiRecordViewModel viewModel = createTaxiRecordPassengersFragment.getTaxiViewModel();
                ContactsPrefs storage = viewModel.employeesStorage;
                // blockingFirst waits on the calling thread for the stream's first value; when
                // that value is false, nothing is shown and Unit is returned.
                Boolean bool = (Boolean) storage.observeContactsAvailable().blockingFirst();
                if (bool.booleanValue()) {
                    // A zero last-updated time leads to the not-loaded dialog, whose download
                    // action goes to TaxiRecordStateUpdater, in place of opening the picker.
                    if (storage.getContactsLastUpdated() == 0L) {
                        MutableLiveData mutableLiveData = viewModel.updateState;
                        StringResolver resolver = AppBase.appHelper;
                        String title = b4_2.C().getString(ru.zalvevel.corpapp.R.string.attention);
                        String message = b4_2.C().getString(ru.zalvevel.corpapp.R.string.employees_not_loaded);
                        String downloadText = b4_2.C().getString(ru.zalvevel.corpapp.R.string.download);
                        mutableLiveData.setValue(new DialogData(message, title, 0, null, downloadText, b4_2.C().getString(ru.zalvevel.corpapp.R.string.cancel), new TaxiRecordStateUpdater(viewModel, 0), null, 812));
                    } else {
                        LayoutUtilsKt.registerLifecycleHelper(viewModel.passengersNavigationEvent);
                    }
                }
                return Unit.INSTANCE;
            default:
                Logger pickerLogger = LogProvider.logger;
                pickerLogger.tag(createTaxiRecordPassengersFragment.tag);
                pickerLogger.log("passengerPicker");
                PassengersCallbacks passengersCallbacks = new PassengersCallbacks(createTaxiRecordPassengersFragment, 0);
                EmployeeSearchFragment employeeSearchFragment = new EmployeeSearchFragment();
                // The arguments are set before the dialog is shown, and the chosen employee
                // reaches PassengersCallbacks in mode 0.
                employeeSearchFragment.Z(BundleKt.bundleOf(new Pair("withSelfUser", Boolean.TRUE)));
                employeeSearchFragment.selectCallback = passengersCallbacks;
                employeeSearchFragment.i0(createTaxiRecordPassengersFragment.m(), "PassengerPicker");
                return Unit.INSTANCE;
        }
    }
}
