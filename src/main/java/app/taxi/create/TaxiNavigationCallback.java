/*
 * One-shot event handlers for CreateTaxiRecordActivity. Kind 0 navigates up through the activity's
 * router, and any other kind finishes the activity. Both mark the RunOnce event executed before
 * acting, so an event delivered again is ignored. The argument is cast to RunOnce before the
 * switch, so any other type throws.
 */
package app.taxi.create;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

public final class TaxiNavigationCallback implements Function1 {
    public final int kind;
    public final CreateTaxiRecordActivity activity;

    public TaxiNavigationCallback(CreateTaxiRecordActivity createTaxiRecordActivity, int i) {
        this.kind = i;
        this.activity = createTaxiRecordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CreateTaxiRecordActivity activity = this.activity;
        RunOnce event = (RunOnce) obj;
        switch (this.kind) {
            case 0:
                int i = CreateTaxiRecordActivity.TAG;
                if (!event.executed) {
                    // Marked before navigating, so another delivery of the same event does
                    // nothing.
                    event.executed = true;
                    int i2 = CreateTaxiRecordActivity.TAG;
                    Logger logger = LogProvider.INSTANCE;
                    logger.tag(activity.getLogTag());
                    logger.log("navigateBack");
                    activity.getRouter().navigateUp();
                }
                return unit;
            default:
                int i3 = CreateTaxiRecordActivity.TAG;
                // The same guard stops the activity from being finished twice for one event.
                if (!event.executed) {
                    event.executed = true;
                    int i4 = CreateTaxiRecordActivity.TAG;
                    Logger logger2 = LogProvider.INSTANCE;
                    logger2.tag(activity.getLogTag());
                    logger2.log("finishActivity");
                    activity.finish();
                }
                return unit;
        }
    }
}
