/*
 * Two-argument callback that turns a date and menu from a per-day row into a view model edit.
 * Action 0 adds a unit and 1 removes a unit. Any other value sets that menu's count for the date
 * to zero, then refreshes the markers.
 */
package app.ui.callbacks;

import java.time.LocalDate;

import java.util.Iterator;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MenuChangeAction implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final CreateHealthyFoodRecordsFragment fragment;

    public MenuChangeAction(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, int i) {
        this.action = i;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong type fails for every action.
        LocalDate date = (LocalDate) obj;
        HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) obj2;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(menu, "menu");
                this.fragment.getRecordsViewModel().addMenu(menu, date);
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(menu, "menu");
                this.fragment.getRecordsViewModel().removeMenu(menu, date);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(menu, "menu");
                CreateHealthyFoodViewModel viewModel = this.fragment.getRecordsViewModel();
                // Zero is the count written by the reset action.
                Integer numValueOf = 0;
                androidx.lifecycle.i0_2 mutableLiveData = viewModel.selectedDay;
                Object current = mutableLiveData.d();
                // A selected day is required; before one is set, this throws.
                Intrinsics.checkNotNull(current);
                // If the date is the selected day's date, its map changes and selectedDay is
                // re-posted so observers redraw. Otherwise the matching tempRecords item changes
                // silently, and only refreshItems reports it.
                if (((TempRecordsItem) current).date.equals(date)) {
                    Object objF = mutableLiveData.d();
                    Intrinsics.checkNotNull(objF);
                    ((TempRecordsItem) objF).menuCounts.put(menu, numValueOf);
                    mutableLiveData.j(mutableLiveData.d());
                } else {
                    Object found = null;
                    Iterator it = viewModel.tempRecords.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((TempRecordsItem) next).date.equals(date)) {
                            found = next;
                            break;
                        }
                    }
                    // A date not present in tempRecords throws.
                    Intrinsics.checkNotNull(found);
                    ((TempRecordsItem) found).menuCounts.put(menu, numValueOf);
                }
                // Runs in both branches, so the calendar markers and filled days reflect the
                // zeroed count.
                viewModel.refreshItems();
                return kotlin.Unit.INSTANCE;
        }
    }
}
