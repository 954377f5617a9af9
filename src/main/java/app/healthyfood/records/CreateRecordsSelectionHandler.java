/*
 * Receives the values picked on the create-records-for-period screen and writes them into its
 * HealthyFoodViewModel. action picks the value: 0 is the menu, 1 the place, 2 the start date, 3
 * the end date, and any other value a RunOnce navigation event. Each value case logs the choice
 * and sets the matching LiveData only when it differs from the current value. The menu and place
 * cases then recompute loading from both selections, and the event case navigates back at most
 * once per event object.
 */
package app.healthyfood.records;

import logging.LogProvider;
import app.util2.AppUtilsKt;
import androidx.lifecycle.MutableLiveData;


import java.time.LocalDate;

import java.util.Objects;

import app.draberel.LayoutUtilsKt;
import logging.Logger;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;

public final class CreateRecordsSelectionHandler implements Function1 {

    public final int action;
    public final CreateHealthyFoodRecordsForPeriodFragment fragment;

    public CreateRecordsSelectionHandler(CreateHealthyFoodRecordsForPeriodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                {
                    // menu must be non-null, because equals is called on it; null would throw
                    // NullPointerException, unlike in the place case below.
                    HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateHFRecordsPeriodF");
                    String message = "menu selected: " + menu;
                    // canCreate is never changed, so loading receives exactly whether both
                    // selections are non-null.
                    boolean canCreate = false;
                    logger.log(message);
                    HealthyFoodViewModel viewModel = this.fragment.getViewModel();
                    MutableLiveData selectedMenu = viewModel.selectedMenu;
                    // LiveData.setValue notifies observers even for an equal value, so this check
                    // skips redundant updates.
                    if (!menu.equals(selectedMenu.getValue())) {
                        selectedMenu.setValue(menu);
                        // loading (the create button's enabled flag) is true only when both a menu and a place are set. It
                        // is recomputed only on a change.
                        viewModel.loading.setValue(
                                selectedMenu.getValue() != null && viewModel.selectedPlace.getValue() != null
                                ? true : canCreate);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateHFRecordsPeriodF");
                    String message = "place selected: " + place;
                    boolean canCreate = false;
                    logger.log(message);
                    HealthyFoodViewModel viewModel = this.fragment.getViewModel();
                    MutableLiveData selectedPlace = viewModel.selectedPlace;
                    // Objects.equals lets place be null. Selecting null clears the place and sets
                    // loading to false.
                    if (!Objects.equals(selectedPlace.getValue(), place)) {
                        selectedPlace.setValue(place);
                        // Example: with a menu already chosen and no place, loading is false;
                        // choosing a place here makes it true, and choosing null afterwards makes
                        // it false again.
                        viewModel.loading.setValue(
                                viewModel.selectedMenu.getValue() != null && selectedPlace.getValue() != null
                                ? true : canCreate);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LocalDate date = (LocalDate) value;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.taggedMessage(logger, "CreateHFRecordsPeriodF", "fromDate selected: ",
                            date));
                    MutableLiveData fromDate = this.fragment.getViewModel().dateFrom;
                    // date must be non-null, because equals is called on it.
                    if (!date.equals(fromDate.getValue())) {
                        fromDate.setValue(date);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LocalDate date = (LocalDate) value;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.taggedMessage(logger, "CreateHFRecordsPeriodF", "toDate selected: ",
                            date));
                    MutableLiveData toDate = this.fragment.getViewModel().dateTo;
                    // Same rule as the start date: date must be non-null and is stored only when
                    // it changes.
                    if (!date.equals(toDate.getValue())) {
                        toDate.setValue(date);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RunOnce event = (RunOnce) value;
                    // The executed flag makes the event one-shot. The first invoke marks it and
                    // navigates back; any later invoke with the same object does nothing.
                    if (!event.executed) {
                        event.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag("CreateHFRecordsPeriodF");
                        logger.log("navigateBack");
                        CreateHealthyFoodRecordsForPeriodFragment fragment = this.fragment;
                        // This is the same navigation as CreateRecordsClickListener action 0.
                        AppUtilsKt.popBackStackFrom(com.bumptech.glide.e_2.k(fragment),
                                R.id.createHealthyFoodRecordsForPeriodFragment);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
