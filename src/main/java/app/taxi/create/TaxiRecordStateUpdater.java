/*
 * Runs one of three view-model actions, chosen by the kind fixed at construction, as a Kotlin
 * Function0 that returns Unit. Kind 0 starts a load coroutine in the view model scope unless
 * loadingState already holds TRUE. Kind 1 copies each draft field that is set and differs from the
 * current value into the matching live data holder. Any other kind starts a load coroutine built
 * with a different mode and then replaces the draft with an empty one. Every branch reads or
 * writes state on the shared CreateTaxiRecordViewModel.
 */
package app.taxi.create;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDateTime;

import java.util.List;

import app.lambda.TaxiDraft;
import app.lambda.TaxiPassenger;
import app.text2.StringUtils;
import kotlin.jvm.functions.Function0;
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp;
import support2.NullChecks;
import kotlin.Unit;
import coroutines.BlockingRunner;

public final class TaxiRecordStateUpdater implements Function0 {

    public final CreateTaxiRecordViewModel viewModel;

    public TaxiRecordStateUpdater(CreateTaxiRecordViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    /**
     * Selects the branch of invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        CreateTaxiRecordViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Comparing against Boolean.TRUE means a null loading state counts as not loading,
                // so the coroutine still starts.
                if (!NullChecks.areEqual(viewModel.loadingState.d(), Boolean.TRUE)) {
                    // The coroutine is tied to viewModelScope, so it is cancelled when the view
                    // model is cleared; invoke returns without waiting for it.
                    BlockingRunner.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null, null,
                            new TaxiLoadCoroutine(viewModel, null, 3),
                            3
                    );
                }
                return Unit.INSTANCE;

            case 1:
                // Copy each draft value into its live data when it is set and differs from the current one.
                TaxiDraft draft = viewModel.draft;

                // In the steps below, d() is used to read each holder's current value and j() to
                // set a new one.
                i0_2 isUrgentData = viewModel.isUrgentLiveData;
                i0_2 dateTimeData = viewModel.dateTimeLiveData;
                i0_2 szsData = viewModel.szsResultLiveData;
                i0_2 vehicleNumberData = viewModel.vehicleNumberLiveData;
                i0_2 purposeData = viewModel.purposeLiveData;
                i0_2 destinationData = viewModel.destinationLiveData;

                TaxiDestination destination2 = draft.destination;
                TaxiDestination destination1;
                if (destination2 != null) {
                    // Uses identity (==), not equals, so an equal but distinct destination object
                    // is still written.
                    destination1 = destinationData.d() == destination2 ? null : destination2;

                    if (destination1 != null) {
                        destinationData.j(destination1);
                    }
                }

                String purpose2 = viewModel.draft.purpose;
                String description;
                if (purpose2 != null) {
                    // Blank purposes are skipped, so a draft never overwrites an existing purpose
                    // with empty text.
                    description = StringUtils.isBlank(purpose2) || purpose2.equals(purposeData.d()) ? null : purpose2;

                    if (description != null) {
                        purposeData.j(description);
                    }
                }

                // szNumber feeds the vehicle number holder, while szName is wrapped into a
                // TaxiSzsResp below.
                String vehicleNumber2 = viewModel.draft.szNumber;
                String vehicleNumber;
                if (vehicleNumber2 != null) {
                    vehicleNumber = StringUtils.isBlank(vehicleNumber2) || vehicleNumber2.equals(vehicleNumberData.d()) ? null : vehicleNumber2;

                    if (vehicleNumber != null) {
                        vehicleNumberData.j(vehicleNumber);
                    }
                }

                String vehicleName2 = viewModel.draft.szName;
                String vehicleName;
                if (vehicleName2 != null) {
                    if (!StringUtils.isBlank(vehicleName2)) {
                        // A null current response counts as different, so in that case a non-blank
                        // name is always written.
                        TaxiSzsResp resp = (TaxiSzsResp) szsData.d();
                        vehicleName = vehicleName2.equals(resp != null ? resp.getName() : null) ? null : vehicleName2;
                    } else {
                        vehicleName = null;
                    }
                    if (vehicleName != null) {
                        // The new response carries only the name plus an empty second field,
                        // replacing the whole previous response.
                        szsData.j(new TaxiSzsResp(vehicleName, ""));
                    }
                }

                LocalDateTime serviceTime2 = viewModel.draft.datetime;
                LocalDateTime serviceTime;
                if (serviceTime2 != null) {
                    // A changed date-time also recomputes the auto type from it, so both values
                    // move together; an unchanged one updates neither.
                    serviceTime = serviceTime2.equals(dateTimeData.d()) ? null : serviceTime2;
                    if (serviceTime != null) {
                        dateTimeData.j(serviceTime);
                        viewModel.autoTypeLiveData.setValue(TaxiAutoType.Companion.valueOfDatetime(serviceTime));
                    }
                }

                // The draft's notGrouped flag drives the isUrgent holder.
                Boolean goByTaxi = viewModel.draft.notGrouped;
                Boolean notGrouped;
                if (goByTaxi != null) {
                    // goByTaxi.equals(null) is false, so while the holder is empty any non-null
                    // flag is written.
                    notGrouped = goByTaxi.equals(isUrgentData.d()) ? null : goByTaxi;
                    if (notGrouped != null) {
                        isUrgentData.j(notGrouped);
                    }
                }

                List routes2 = viewModel.draft.item;
                List routes;
                if (routes2 != null) {
                    // Lists with fewer than two entries are ignored: a size of 1 leaves the routes
                    // unchanged, while a size of 2 replaces them.
                    routes = routes2.size() < 2 ? null : routes2;
                    if (routes != null) {
                        viewModel.routesLiveData.setValue(routes);
                    }
                }

                List arrayList = viewModel.draft.entity;
                List passengers;
                // An empty list meets neither condition and is skipped.
                if (arrayList != null) {
                    // Set for two or more passengers, or for one whose uuid differs from
                    // userStorage.getUserId(); a single matching entry is ignored.
                    passengers = !(arrayList.size() > 1 || (arrayList.size() == 1 && !NullChecks.areEqual(((TaxiPassenger) arrayList.get(0)).uuid, viewModel.userStorage.getUserId()))) ? null : arrayList;
                    if (passengers != null) {
                        // Unlike the single-value fields, both lists are set without comparing
                        // them to the current value.
                        viewModel.passengersLiveData.setValue(passengers);
                    }
                }
                return Unit.INSTANCE;

            default:
                BlockingRunner.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null, null,
                        new TaxiLoadCoroutine(viewModel, null, 0),
                        3
                );
                // Because the draft is replaced right after the launch, a later kind 1 call finds
                // every field null and writes nothing.
                viewModel.draft = new TaxiDraft(null, null, null, null, null, null);
                return Unit.INSTANCE;
        }
    }
}
