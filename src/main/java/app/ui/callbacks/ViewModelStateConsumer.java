/*
 * Feeds values from the healthy food view model's reactive chains into its state holders, with
 * $kind choosing how the value is read. Subscription and error callbacks set loadingState or
 * progressState. A day list is published to menuItems and then turned into a selected day. The
 * load and submit chains in this package wrap these consumers in CallbackDispatcher.
 */
package app.ui.callbacks;

import ru.zalvevel.slp.network.LoadState;

import calendar.CalendarItem;

import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStateConsumer implements Function1 {
    /**
     * 0 marks loading on subscribe, 1 sets progress to error, 2 publishes days, 3 passes an error
     * to handleError, and any other value sets progress to in-progress.
     */
    public final int $kind;
    public final CreateHealthyFoodViewModel viewModel;

    public ViewModelStateConsumer(CreateHealthyFoodViewModel createHealthyFoodViewModel, int kind) {
        this.$kind = kind;
        this.viewModel = createHealthyFoodViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$kind) {
            case 0:
                // The disposable itself is not used; only the moment of subscribing matters.
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) value;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 1:
                Throwable throwable = (Throwable) value;
                this.viewModel.progressState.j(LoadState.ERROR);
                break;
            case 2:
                List<CalendarItem> days = (List<CalendarItem>) value;
                CreateHealthyFoodViewModel createHealthyFoodViewModel = this.viewModel;
                androidx.lifecycle.i0_2 daysData = createHealthyFoodViewModel.menuItems;
                Intrinsics.checkNotNull(days);
                daysData.j(days);
                // -1 means no day has been chosen yet. Any other index is selected again as it
                // stands, even if the new list differs.
                int selectedIndex = createHealthyFoodViewModel.selectedIndex;
                if (selectedIndex == -1) {
                    // blockingFirst blocks the calling thread until the memoryStorage dates stream
                    // emits its first value.
                    LocalDate localDate = (LocalDate) createHealthyFoodViewModel.memoryStorage.getDates().blockingFirst();
                    List<CalendarItem> items = (List<CalendarItem>) daysData.d();
                    Integer foundIndex = null;
                    // Prefer the selected date when it is available, otherwise the first available day.
                    search: {
                        if (items != null) {
                            Iterator<CalendarItem> iterator = items.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                CalendarItem item = iterator.next();
                                // Example: for days [D1 unavailable, D2 available, D3 available],
                                // a selected date of D3 ends the search at index 2. A selected
                                // date of D1 matches nothing, so the fallback below picks index 1.
                                if (item.isAvailable && localDate.equals(item.date)) {
                                    break;
                                }
                                index++;
                            }
                            if (index != -1) {
                                foundIndex = index;
                                break search;
                            }
                        }
                        // The fallback reads the list from menuItems again and takes the first
                        // available day. With no available day, foundIndex stays null and no day
                        // is selected.
                        List<CalendarItem> fallbackItems = (List<CalendarItem>) daysData.d();
                        if (fallbackItems != null) {
                            Iterator<CalendarItem> iterator = fallbackItems.iterator();
                            int fallbackIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    fallbackIndex = -1;
                                    break;
                                }
                                if (iterator.next().isAvailable) {
                                    break;
                                }
                                fallbackIndex++;
                            }
                            if (fallbackIndex != -1) {
                                foundIndex = fallbackIndex;
                            }
                        }
                    }
                    if (foundIndex != null) {
                        createHealthyFoodViewModel.selectDay(foundIndex);
                    }
                } else {
                    createHealthyFoodViewModel.selectDay(selectedIndex);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNull(error);
                // Unlike kind 1, this leaves progressState alone and lets the view model's
                // handleError deal with the error.
                this.viewModel.handleError(error, false, true);
                break;
            default:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                this.viewModel.progressState.j(LoadState.PROGRESS);
                break;
        }
        return Unit.INSTANCE;
    }
}
