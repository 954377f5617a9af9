/*
 * Carries out the passengers screen's actions as one Function1 whose index picks the action. Index
 * 0 stores a picked Employee, 1 handles system back, 2 pushes a new list into the adapter, 3 runs
 * a one-shot event, 4 opens an employee card, 5 opens a picker to replace a passenger, and any
 * other index removes one. Positions given to 4, 5 and removal index the view model's current
 * passengersLiveData value, so an out-of-range position makes List.get throw. In the code shown,
 * index 2 is the only branch that writes the adapter's list.
 */
package app.taxi.create;

import androidx.lifecycle.MutableLiveData;

import backpress.BackPressedCallback;
import app.coroutines.StringBuilderHelper;
import app.draberel.LayoutUtilsKt;
import app.zalvevel.dispatch.CollectionUtils;
import app.employers.Employee;
import app.lambda.TaxiPassenger;
import app.replay.ui.EmployeeSearchFragment;
import androidx.core.os.BundleKt;
import callbacks.PickerResultCallback;
import converters.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import ru.zalvevel.slp.helper.RunOnce;
import support2.NullChecks;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PassengersCallbacks implements Function1 {
    public final int index;
    public final CreateTaxiRecordPassengersFragment fragment;

    public PassengersCallbacks(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment, int i) {
        this.index = i;
        this.fragment = createTaxiRecordPassengersFragment;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the caller never gets a result.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment = this.fragment;
        switch (this.index) {
            case 0:
                Employee employee = (Employee) p0;
                NullChecks.checkNotNullParameter(employee, "employee");
                Logger companion = LogProvider.logger;
                companion.log(StringBuilderHelper.buildTaggedMessage(companion, createTaxiRecordPassengersFragment.tag, "passengerSelected: ", employee));
                // The employee goes to the view model with a null second argument. The adapter's
                // list is not touched in this branch.
                createTaxiRecordPassengersFragment.getViewModel().setPassenger(employee, null);
                break;
            case 1:
                BackPressedCallback addCallback = (BackPressedCallback) p0;
                NullChecks.checkNotNullParameter(addCallback, "$this$addCallback");
                Logger companion2 = LogProvider.logger;
                companion2.tag(createTaxiRecordPassengersFragment.tag);
                companion2.log("system back pressed");
                // System back is forwarded to the view model's loadEmployees. This is the same
                // call the screen's second button makes through PassengersClickListener.
                createTaxiRecordPassengersFragment.getViewModel().loadEmployees();
                break;
            case 2:
                List list = (List) p0;
                Logger companion3 = LogProvider.logger;
                companion3.log(LayoutUtilsKt.buildWithList(companion3, createTaxiRecordPassengersFragment.tag, "passengers=", list));
                PassengersAdapter passengersAdapter = (PassengersAdapter) createTaxiRecordPassengersFragment.adapterLazy.getValue();
                // The list arrives untyped. checkNotNull throws on a null emission before the
                // adapter's list is replaced, and notifyDataSetChanged then rebinds every row,
                // which also moves the add button to the new last row.
                NullChecks.checkNotNull(list);
                passengersAdapter.passengers = list;
                passengersAdapter.notifyDataSetChanged();
                break;
            case 3:
                ((RunOnce) p0).runOnce(new PassengersFragmentCallbacks(createTaxiRecordPassengersFragment, 3)::invoke);
                break;
            case 4:
                int intValue = (Integer) p0;
                List<TaxiPassenger> value = (List<TaxiPassenger>) createTaxiRecordPassengersFragment.getViewModel().passengersLiveData.getValue();
                NullChecks.checkNotNull(value);
                // The position is resolved against the view model's list, not the adapter's field,
                // so it must be valid for the current passengersLiveData value.
                TaxiPassenger taxiPassenger = value.get(intValue);
                Logger companion4 = LogProvider.logger;
                companion4.log(LayoutUtilsKt.logAndBuildWithInt(companion4, createTaxiRecordPassengersFragment.tag, "passengersAdapter.onItemClicked: pos=", intValue, "; item=").append(taxiPassenger).toString());
                String uuid = taxiPassenger.uuid;
                NullChecks.checkNotNullParameter(uuid, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The card is shown as a dialog for the passenger's uuid, with isModal true and
                // withBirthdayReminder false. employeeData is left null.
                employeeFragment.setArguments(BundleKt.bundleOf(new Pair("employeeId", uuid), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                employeeFragment.employeeData = null;
                String str = taxiPassenger.uuid;
                // The tag includes the uuid, so cards for different passengers get distinct
                // fragment-manager tags.
                employeeFragment.show(createTaxiRecordPassengersFragment.getParentFragmentManager(), "EmployeeFragment_" + str);
                break;
            case 5:
                int intValue2 = (Integer) p0;
                List<TaxiPassenger> value2 = (List<TaxiPassenger>) createTaxiRecordPassengersFragment.getViewModel().passengersLiveData.getValue();
                NullChecks.checkNotNull(value2);
                TaxiPassenger taxiPassenger2 = value2.get(intValue2);
                Logger companion5 = LogProvider.logger;
                companion5.log(LayoutUtilsKt.logAndBuildWithInt(companion5, createTaxiRecordPassengersFragment.tag, "passengersAdapter editClicked: pos=", intValue2, "; ").append(taxiPassenger2).toString());
                // PickerResultCallback is built from the edited position, kind 2 and the fragment,
                // and is set as the search dialog's selectCallback so the result is tied to that
                // row. withSelfUser is passed as true.
                PickerResultCallback pickerResultCallback = new PickerResultCallback(intValue2, 2, createTaxiRecordPassengersFragment);
                EmployeeSearchFragment employeeSearchFragment = new EmployeeSearchFragment();
                employeeSearchFragment.setArguments(BundleKt.bundleOf(new Pair("withSelfUser", Boolean.TRUE)));
                employeeSearchFragment.selectCallback = pickerResultCallback;
                employeeSearchFragment.show(createTaxiRecordPassengersFragment.getParentFragmentManager(), "PassengerPicker");
                break;
            default:
                int intValue3 = (Integer) p0;
                List<TaxiPassenger> value3 = (List<TaxiPassenger>) createTaxiRecordPassengersFragment.getViewModel().passengersLiveData.getValue();
                NullChecks.checkNotNull(value3);
                TaxiPassenger taxiPassenger3 = value3.get(intValue3);
                Logger companion6 = LogProvider.logger;
                companion6.log(LayoutUtilsKt.logAndBuildWithInt(companion6, createTaxiRecordPassengersFragment.tag, "passengersAdapter removeClicked: pos=", intValue3, "; ").append(taxiPassenger3).toString());
                CreateTaxiRecordViewModel viewModel = createTaxiRecordPassengersFragment.getViewModel();
                MutableLiveData mutableLiveData = viewModel.passengersLiveData;
                List<TaxiPassenger> value4 = (List<TaxiPassenger>) mutableLiveData.getValue();
                NullChecks.checkNotNull(value4);
                // The current list is copied into a mutable ArrayList before the row is removed,
                // and the result goes back as a new value on the same MutableLiveData.
                ArrayList asMutableList = CollectionUtils.asMutableList((Collection) value4);
                asMutableList.remove(intValue3);
                // renumber the remaining passengers
                int i = 0;
                for (Object obj : asMutableList) {
                    int i2 = i + 1;
                    if (i < 0) {
                        WorkTypeConverters.throwIndexOverflow();
                        throw null;
                    }
                    ((TaxiPassenger) obj).position = i;
                    i = i2;
                }
                // Worked example: passengers at positions 0, 1 and 2 with index 1 removed leave
                // two items renumbered 0 and 1, so position again matches list index. The i < 0
                // check can trip only if the counter overflows past Integer.MAX_VALUE.
                // persistDraftAsync is called only after setValue has published the renumbered
                // list.
                mutableLiveData.setValue(asMutableList);
                viewModel.persistDraftAsync();
                break;
        }
        return unit;
    }
}
