/*
 * Feeds view-model events back into CreateRecordsFragment2. Variant 0 turns a tapped calendar item
 * into its index in the view model's records and selects it. Variant 1 logs a new list and passes
 * it to the fragment's adapter. Any other variant closes the host activity for a RunOnce event.
 */
package schedule2;

import android.app.Activity;

import java.util.List;

import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

/**
 * One observer class for three streams, picked by variant. Every branch returns the same value
 * Unit.INSTANCE.
 */
public final class ShiftsRecordsObserver implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final CreateRecordsFragment2 fragment;

    public ShiftsRecordsObserver(CreateRecordsFragment2 createRecordsFragment2, int i2) {
        this.variant = i2;
        this.fragment = createRecordsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The calendar's adapter (MeetingAdapter) hands over the tapped day; its index in the records selects it.
                int intValue = ((java.util.List) this.fragment.getViewModel2().records.d()).indexOf(obj);
                // indexOf gives -1 for an item that is not in the list; selectIndex(-1) then shows
                // shifts[0] as the selected record while no calendar item is marked selected.
                this.fragment.getViewModel2().selectIndex(intValue);
                break;
            case 1:
                List list = (List) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateShiftsRecordsFr");
                logger.e(list.toString());
                this.fragment.adapter.setItems(list);
                break;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // Because executed is marked before finishing, an event delivered again finishes
                // the activity no more than once.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    qv.a_2 logger2 = qv.c_2.a;
                    logger2.i("CreateShiftsRecordsFr");
                    logger2.e("navigateBack");
                    Activity activityI = this.fragment.i();
                    if (activityI != null) {
                        activityI.finish();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
