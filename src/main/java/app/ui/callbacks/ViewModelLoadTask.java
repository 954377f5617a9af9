/*
 * Runs the healthy food view model's load and save steps as plain tasks, with $kind choosing the
 * step. One step builds the place and menu lists from the menu updater. Another starts the
 * two-week calendar request, restores the saved place from preferences, and warns when no menu can
 * be ordered. A third saves the chosen place, announces success and closes the screen, and the
 * last only ends the loading state. The calendar step reads the lists that the list-building step
 * writes, so its restore and warning see only what that step last stored.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import app.animation.ActionTask;
import app.di2.AppBase;
import app.flow2.DialogData;
import equipment.DelegatingConsumer;
import ru.zalvevel.slp.network.LoadState;
import app.storage.AppClock;
import app.ui.dispatch.MappingFunctions;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;

import com.google.android.gms.internal.measurement.b4_2;

import dialogs.DialogActions;

import logging.ErrorLogger;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import records.HealthyFoodDataSource;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import schedule.CalendarInteractor;
import timber.log.Timber;

public final class ViewModelLoadTask implements bi.a_2 {
    /**
     * 0 starts the calendar load, 1 ends loading, 2 saves after submission, and any other value
     * builds the menu lists.
     */
    public final int $kind;
    public final CreateHealthyFoodViewModel viewModel;

    public ViewModelLoadTask(CreateHealthyFoodViewModel createHealthyFoodViewModel, int kind) {
        this.$kind = kind;
        this.viewModel = createHealthyFoodViewModel;
    }

    @Override
    public final void run() {
        int kind = this.$kind;
        // Both locals are reused across cases: case 0 puts the restored place in selection, and
        // case 2 puts the place id in both.
        Long placeId = null;
        Object selection = null;
        CreateHealthyFoodViewModel createHealthyFoodViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // SUCCESS is set before the calendar request starts, so the calendar's own errors
                // do not change progressState.
                createHealthyFoodViewModel.progressState.j(LoadState.SUCCESS);
                CalendarInteractor calendarInteractor = createHealthyFoodViewModel.calendarInteractor;
                long now = ((AppClock) calendarInteractor.clock).currentTimeMillis();
                // Today is taken in a fixed time zone from the interactor's clock, so the range
                // does not depend on the device's zone.
                ZoneId zoneId = ZoneId.of("Asia/Yekaterinburg");
                LocalDate localDate = UiHelpers.toLocalDateTimeInZone(now, zoneId).toLocalDate();
                // Adding 13 days gives 14 days counting today, from day D through day D+13.
                LocalDate localDatePlusDays = localDate.plusDays(13L);
                HealthyFoodDataSource dataSource = (HealthyFoodDataSource) calendarInteractor.repository;
                Intrinsics.checkNotNull(localDatePlusDays);
                xh.c_2 calendarSingle = dataSource.observeRecords(localDate, localDatePlusDays);
                // Each emitted record set is mapped by a task that holds the same range, then goes
                // to kind 2 of the state consumer, which publishes the days and selects one.
                // Errors go only to the logger.
                ActionTask actionTask = new ActionTask(calendarInteractor, localDate, localDatePlusDays, 26);
                DelegatingConsumer mapper = new DelegatingConsumer(27, actionTask);
                xh.c_2 scheduled = new hi.d_2(calendarSingle, mapper, 1)
                        .g(createHealthyFoodViewModel.observeScheduler)
                        .d(createHealthyFoodViewModel.subscribeScheduler);
                ViewModelStateConsumer daysConsumer = new ViewModelStateConsumer(createHealthyFoodViewModel, 2);
                CallbackDispatcher onSuccess = new CallbackDispatcher(1, daysConsumer);
                ErrorLogger errorLogger = new ErrorLogger(25);
                CallbackDispatcher onError = new CallbackDispatcher(3, errorLogger);
                oi.d_2 observer = new oi.d_2(onSuccess, onError);
                scheduled.e(observer);
                createHealthyFoodViewModel.disposables.add(observer);
                androidx.lifecycle.i0_2 selectedPlace = createHealthyFoodViewModel.datesState;
                long storedId = createHealthyFoodViewModel.healthyFoodDeps.userStorage.preferences
                        .getLong("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE", -1L);
                // -1 marks a missing preference, so a stored id of -1 also reads as no saved
                // place.
                Long savedPlaceId = storedId == -1L ? null : storedId;
                if (savedPlaceId != null) {
                    long jLongValue = savedPlaceId.longValue();
                    // The first place in originalRecords with a matching id wins. If none matches,
                    // or nothing was saved, selection stays null and the selected place is
                    // cleared.
                    for (Object place : createHealthyFoodViewModel.originalRecords) {
                        if (((HealthyFoodPlaceResp) place).getId() == jLongValue) {
                            selection = place;
                            break;
                        }
                    }
                }
                selectedPlace.j(selection);
                Timber.d(createHealthyFoodViewModel.tempRecords.toString());
                Iterable records = (Iterable) createHealthyFoodViewModel.tempRecords;
                // Ordering is possible as soon as one record offers any menu items.
                if (!(records instanceof Collection) || !((Collection) records).isEmpty()) {
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        if (!((TempRecordsItem) iterator.next()).menuCounts.isEmpty()) {
                            return;
                        }
                    }
                }
                // Reached when tempRecords is empty or every record has an empty menuCounts;
                // closing the dialog runs DialogActions with kind 11.
                androidx.lifecycle.i0_2 successState = createHealthyFoodViewModel.successState;
                StringResolver stringResolver = AppBase.stringResolver;
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.healthy_food_not_available);
                DialogActions onClose = new DialogActions(11, createHealthyFoodViewModel);
                successState.j(new DialogData(message, title, 0, null, null, null, onClose, null, 892));
                return;
            }
            case 1:
                createHealthyFoodViewModel.loadingState.j(Boolean.FALSE);
                return;
            case 2: {
                UserStorage userStorage = createHealthyFoodViewModel.healthyFoodDeps.userStorage;
                // selection only records that a place exists, and putLong unboxes placeId. With no
                // place chosen the key is removed, so the next calendar load restores nothing.
                HealthyFoodPlaceResp healthyFoodPlaceResp = (HealthyFoodPlaceResp) createHealthyFoodViewModel.datesState.d();
                if (healthyFoodPlaceResp != null) {
                    placeId = healthyFoodPlaceResp.getId();
                    selection = placeId;
                }
                SharedPreferences.Editor editor = userStorage.preferences.edit();
                if (selection != null) {
                    editor.putLong("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE", placeId);
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.HEALTHY_FOOD_SELECTED_PLACE");
                }
                // SharedPreferences.apply writes to disk asynchronously, so this step does not
                // wait for the write.
                editor.apply();
                androidx.lifecycle.i0_2 alertState = createHealthyFoodViewModel.alertState;
                StringResolver stringResolver = AppBase.stringResolver;
                String recordsCreated = b4_2.C().a(R.string.healthy_food_records_created);
                alertState.j(new OneShotValue(recordsCreated));
                MiscUtilsKt.trigger(createHealthyFoodViewModel.closeState);
                return;
            }
            default: {
                MenuDependencies menuDependencies = createHealthyFoodViewModel.dependencies;
                ArrayList list = menuDependencies.menuUpdater.menus;
                List emptyList = EmptyList.INSTANCE;
                // A null menu list is treated as empty, so the mapping still runs and gives a
                // list.
                xh.n_2 source = list != null ? xh.n_2.c(list) : xh.n_2.c(emptyList);
                MappingFunctions mappingFunctions = new MappingFunctions(17, menuDependencies);
                CallbackDispatcher mapper = new CallbackDispatcher(10, mappingFunctions);
                // The mapping runs through kind 10 of the dispatcher, and the result of a()
                // becomes tempRecords, replacing the list during this call.
                Object result = new li.d_2(source, mapper, 1).a();
                createHealthyFoodViewModel.tempRecords = (List) result;
                List places = createHealthyFoodViewModel.menuUpdater.records;
                // A null records list also becomes the empty list, so case 0's loop over
                // originalRecords never meets null.
                createHealthyFoodViewModel.originalRecords = places != null ? places : emptyList;
                return;
            }
        }
    }
}
