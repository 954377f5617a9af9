/*
 * Routes one UI event kind per instance from the record-creation fragment to its view model or
 * adapter, chosen by the action value. Kind 0 fills the pager adapter's rows from a day's menu
 * counts. Kind 1 selects a day by index. Kinds 2 and 3 add or remove one unit of a menu on the
 * selected day. Kind 4 posts a chosen place, and any other kind finishes the activity once per
 * event.
 */
package app.ui.callbacks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.norletia.RatingComparator;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;
import ru.zalvevel.slp.helper.RunOnce;
import kotlin.jvm.internal.Intrinsics;

public final class CreateRecordsActionListener implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final CreateHealthyFoodRecordsFragment fragment;

    public CreateRecordsActionListener(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, int i) {
        this.action = i;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                TempRecordsItem item = (TempRecordsItem) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e("selectedTempItem showed: " + item);
                MenuAdapter menuAdapter = this.fragment.pagerAdapter;
                // The day's count map becomes a list sorted with RatingComparator(16); the
                // adapter's rows are then replaced as a whole, not merged.
                List listP0 = xi.n_2.P0((Iterable) xi.x_2.Q(item.menuCounts), new RatingComparator(16));
                menuAdapter.getClass();
                ArrayList arrayList = menuAdapter.rows;
                arrayList.clear();
                arrayList.addAll((Collection) listP0);
                menuAdapter.d();
                break;
            }
            case 1: {
                int intValue = (Integer) obj;
                this.fragment.getRecordsViewModel().selectDay(intValue);
                break;
            }
            case 2: {
                HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) obj;
                Intrinsics.checkNotNullParameter(menu, "menu");
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e("addClicked=" + menu);
                // A null date makes addMenu edit the currently selected day.
                this.fragment.getRecordsViewModel().addMenu(menu, null);
                break;
            }
            case 3: {
                HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) obj;
                Intrinsics.checkNotNullParameter(menu, "menu");
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e("removeClicked=" + menu);
                // A null date makes removeMenu edit the currently selected day.
                this.fragment.getRecordsViewModel().removeMenu(menu, null);
                break;
            }
            case 4: {
                HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) obj;
                Intrinsics.checkNotNullParameter(place, "selected");
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e("place selected: " + place);
                // The selected place object is posted to the view model's datesState live data.
                this.fragment.getRecordsViewModel().datesState.j(place);
                break;
            }
            default: {
                RunOnce event = (RunOnce) obj;
                // The executed flag ensures back navigation happens once per RunOnce, even if the
                // observer receives the same event again.
                if (!event.executed) {
                    event.executed = true;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("CreateHealthyFoodFr");
                    logger.e("navigateBack");
                    Activity activity = this.fragment.i();
                    // When there is no activity, nothing closes, but the event is still marked
                    // executed.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
