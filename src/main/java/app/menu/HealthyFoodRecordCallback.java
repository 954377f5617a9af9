/*
 * Reacts to values the record screen delivers, with one behaviour per kind fixed at construction.
 * A list of UI items is logged and handed to the fragment's items adapter. A one-shot navigation
 * event pops the record screen off the back stack. A menu id toggles whether that box's dish
 * compositions are shown, and the rows are then rebuilt. Every branch returns Unit.INSTANCE as its
 * Function1 result.
 */
package app.menu;

import android.widget.RatingBar;
import android.widget.TextView;

import torsatix.FakeUserChanger;

import app.zalvevel.dispatch.CollectionsUtils;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import app.dispatch.ReviewRecord;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordFragment;

import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

import app.util.MiscUtilsKt;

import app.util2.AppUtilsKt;

public final class HealthyFoodRecordCallback implements Function1 {
    // Selects the reaction: 0 items, 1 review, 2 navigation, otherwise composition click.
    public final int kind;
    public final HealthyFoodRecordFragment fragment;

    public HealthyFoodRecordCallback(HealthyFoodRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int value;
        String string;
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                Logger logger = LogProvider.logger;
                logger.verbose(it.toString());
                logger.tag("HealthyFoodRecordFr");
                logger.debug(MiscUtilsKt.concatInt(it.size(), "uiItems="));
                this.fragment.itemsAdapter.submitList(it);
                break;
            // Kind 1 waits in HealthyFoodRecordCallback.2.java (no caller builds it).
            case 2:
                RunOnce event = (RunOnce) obj;
                // The executed flag makes the event act once: if the same RunOnce is delivered
                // again, for example when an observer re-attaches and receives the last value,
                // navigation is skipped.
                if (!event.executed) {
                    event.executed = true;
                    Logger logger3 = LogProvider.logger;
                    logger3.tag("HealthyFoodRecordFr");
                    logger3.debug("navigateBack");
                    HealthyFoodRecordFragment navigationFragment = this.fragment;
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(navigationFragment), R.id.healthyFoodRecordFragment);
                }
                return Unit.INSTANCE;
            default:
                String menuId = (String) obj;
                NullChecks.checkNotNullParameter(menuId, "menuId");
                Logger logger4 = LogProvider.logger;
                logger4.tag("HealthyFoodRecordFr");
                logger4.debug("composition clicked: ".concat(menuId));
                HealthyFoodRecordViewModel healthyFoodRecordViewModel = this.fragment.getViewModel();
                ArrayList selectedMenuIds = healthyFoodRecordViewModel.selectedMenuIds;
                // Toggles membership and keeps each id at most once through this path: with
                // selectedMenuIds = ["a"], a click on "a" empties the list and a click on "b"
                // gives ["a", "b"]. rebuildItems then adds composition rows only under boxes whose
                // id is listed.
                if (selectedMenuIds.contains(menuId)) {
                    selectedMenuIds.remove(menuId);
                } else {
                    selectedMenuIds.add(menuId);
                }
                healthyFoodRecordViewModel.rebuildItems();
                break;
        }
        return Unit.INSTANCE;
    }
}
