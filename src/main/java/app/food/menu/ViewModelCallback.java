/*
 * Serves as the view model's callbacks for the food menu's reactive chains, one per caseId. Cases
 * 2, 3 and every unlisted id hand TRUE to loadingState on subscribe; cases 1 and 6 pass a
 * throwable to handleError; case 0 publishes a non-empty list to dataLiveData. Case 4 takes the
 * new days, keeps ordered flags from matching old days, then starts a Single that reads stored
 * records for the visible range and feeds it to a new callback with case 5. Case 5 publishes the
 * day list and picks which day to select.
 */
package app.food.menu;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Collection;
import java.util.List;

import app.data.FragmentRouteSelectionBinding;

import calendar.CalendarItem;

import app.ui.helpers.UiHelpers;

import observers.CallbackObserver;

import app.food.FoodRecordRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.common.ErrorLambda;

import kotlin.Unit;

import app.movement.ui.CompositeLambda;
import equipment.DelegatingConsumer;


import prefs.CalendarSizeStorage;
import prefs.UserStorage;

import io.reactivex.disposables.Disposable;


import app.storage.AppClock;

import io.reactivex.Single;

public final class ViewModelCallback implements Function1 {
    public final int caseId;
    public final FoodMenuViewModel viewModel;

    public ViewModelCallback(FoodMenuViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                List it = (List) obj;
                Intrinsics.checkNotNull(it);
                // An empty list is dropped, so dataLiveData keeps its previous value instead of
                // being cleared.
                if (!((Collection) it).isEmpty()) {
                    this.viewModel.dataLiveData.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNull(e);
                this.viewModel.handleError(e, false, true);
                break;
            }
            case 2: {
                Disposable it2 = (Disposable) obj;
                MenuState menuState = MenuState.UPDATE_MENU;
                FoodMenuViewModel foodMenuViewModel = this.viewModel;
                // Records UPDATE_MENU as the last action before loading starts; case 3 and default
                // set loading without touching lastAction.
                foodMenuViewModel.lastAction = menuState;
                foodMenuViewModel.loadingState.j(Boolean.TRUE);
                break;
            }
            case 3: {
                Disposable it3 = (Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            }
            case 4: {
                List allDaysInCycle = (List) obj;
                Intrinsics.checkNotNull(allDaysInCycle);
                FoodMenuViewModel foodMenuViewModel = this.viewModel;
                // Carry the ordered flags over from the days that are already known.
                for (Object newItem : allDaysInCycle) {
                    TempRecordsItem tempRecordsItem = (TempRecordsItem) newItem;
                    TempRecordsItem tempRecordsItem2 = null;
                    // Finds the first old day with an equal date by linear search, so n new and m
                    // old days cost up to n·m comparisons; a new day with no match keeps the flags
                    // it arrived with.
                    for (Object oldItem : foodMenuViewModel.days) {
                        if (((TempRecordsItem) oldItem).date.equals(tempRecordsItem.date)) {
                            tempRecordsItem2 = (TempRecordsItem) oldItem;
                            break;
                        }
                    }
                    if (tempRecordsItem2 != null) {
                        tempRecordsItem.dayLunchOrdered = tempRecordsItem2.dayLunchOrdered;
                        tempRecordsItem.daySupperOrdered = tempRecordsItem2.daySupperOrdered;
                        tempRecordsItem.nightLunchOrdered = tempRecordsItem2.nightLunchOrdered;
                        tempRecordsItem.nightSupperOrdered = tempRecordsItem2.nightSupperOrdered;
                    }
                }
                // days is replaced only after the carry-over, because the loop above reads the
                // previous list.
                foodMenuViewModel.days = allDaysInCycle;
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding = foodMenuViewModel.menuSource;
                AppClock appClock = (AppClock) fragmentRouteSelectionBinding.dateProvider;
                // Today is derived from the clock's millisecond time in the Asia/Yekaterinburg
                // zone, not the device zone.
                long currentTimeMillis = appClock.currentTimeMillis();
                ZoneId zoneIdOf = ZoneId.of("Asia/Yekaterinburg");
                Intrinsics.checkNotNullExpressionValue(zoneIdOf, "of(...)");
                LocalDate localDate = UiHelpers.toLocalDateTimeInZone(currentTimeMillis, zoneIdOf).toLocalDate();
                // When isNight() is true the range starts on the previous day.
                if (appClock.isNight()) {
                    localDate = localDate.minusDays(1L);
                }
                // The range spans calendarSize days for students and 14 otherwise, inclusive at
                // both ends: starting on day D with 14 days, the end is D plus 13. A null student
                // flag counts as not a student.
                LocalDate localDateEnd = localDate.plusDays((Intrinsics.areEqual(((UserStorage) fragmentRouteSelectionBinding.settings).getStudent(), Boolean.TRUE)
                        ? ((CalendarSizeStorage) fragmentRouteSelectionBinding.dao).getCalendarSize() : 14) - 1L);
                FoodRecordRepository foodRecordRepository = (FoodRecordRepository) fragmentRouteSelectionBinding.recordsDao;
                Intrinsics.checkNotNull(localDateEnd);
                // Keeps only the first emission of the record stream as a Single, which fails with
                // NoSuchElementException if the stream completes empty.
                Single records = foodRecordRepository.observeRecords(localDate, localDateEnd).firstOrError();
                CompositeLambda compositeLambda = new CompositeLambda(fragmentRouteSelectionBinding, localDate, localDateEnd, 1);
                DelegatingConsumer mapper = new DelegatingConsumer(28, compositeLambda);
                // The records Single and mapper 28 go to li.d_2, and the result is subscribed on
                // subscribeScheduler and observed on observeScheduler.
                Single single = new li.d_2(records, mapper, 1).subscribeOn(foodMenuViewModel.subscribeScheduler)
                        .observeOn(foodMenuViewModel.observeScheduler);
                ViewModelCallback viewModelCallback = new ViewModelCallback(foodMenuViewModel, 5);
                DelegatingConsumer onSuccess = new DelegatingConsumer(24, viewModelCallback);
                ErrorLambda errorLambda = new ErrorLambda(27);
                DelegatingConsumer onError = new DelegatingConsumer(25, errorLambda);
                // Success is routed to case 5 and failure to ErrorLambda 27, each wrapped in a
                // DelegatingConsumer.
                CallbackObserver disposable = new CallbackObserver(1, onSuccess, onError);
                single.subscribe(disposable);
                // Adding the observer to disposables ties the query's lifetime to the view model's
                // disposable set.
                foodMenuViewModel.disposables.add(disposable);
                break;
            }
            case 5: {
                List list = (List) obj;
                FoodMenuViewModel foodMenuViewModel = this.viewModel;
                foodMenuViewModel.daysLiveData.setValue(list);
                int selectedIndex = foodMenuViewModel.selectedDayIndex;
                // -1 means no day has been chosen yet; any other index is reselected as is against
                // the new list.
                if (selectedIndex == -1) {
                    // blockingFirst waits on the calling thread, here observeScheduler, for the
                    // first stored date.
                    LocalDate localDate2 = (LocalDate) foodMenuViewModel.memoryStorage.getDates().blockingFirst();
                    List list2 = (List) foodMenuViewModel.daysLiveData.getValue();
                    if (list2 != null) {
                        // An empty list is treated like a missing one, so nothing gets selected.
                        if (((Collection) list2).isEmpty()) {
                            list2 = null;
                        }
                        if (list2 != null) {
                            CalendarItem calendarItem = null;
                            for (Object item : list2) {
                                if (Intrinsics.areEqual(((CalendarItem) item).date, localDate2)) {
                                    calendarItem = (CalendarItem) item;
                                    break;
                                }
                            }
                            // The stored date wins only if its item exists and isAvailable is
                            // true; if that item is unavailable, the else branch picks the first
                            // available day instead.
                            if (calendarItem != null && calendarItem.isAvailable) {
                                int iIndexOf = list2.indexOf(calendarItem);
                                if (iIndexOf != -1) {
                                    foodMenuViewModel.selectDay(iIndexOf);
                                }
                            } else {
                                // Fall back to the first available day.
                                CalendarItem calendarItem2 = null;
                                for (Object item : list2) {
                                    if (((CalendarItem) item).isAvailable) {
                                        calendarItem2 = (CalendarItem) item;
                                        break;
                                    }
                                }
                                // When no day is available, selectDay is not called at all.
                                if (calendarItem2 != null) {
                                    int iIndexOf2 = list2.indexOf(calendarItem2);
                                    if (iIndexOf2 != -1) {
                                        foodMenuViewModel.selectDay(iIndexOf2);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    foodMenuViewModel.selectDay(selectedIndex);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable e2 = (Throwable) obj;
                Intrinsics.checkNotNull(e2);
                this.viewModel.handleError(e2, false, true);
                break;
            }
            default: {
                Disposable it4 = (Disposable) obj;
                // Unlisted ids, including 7 and above, behave like case 3.
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
