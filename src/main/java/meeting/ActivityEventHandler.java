/*
 * Runs one of two actions on CreateMeetingRecordActivity, chosen by the index fixed at
 * construction. invoke ignores its second argument and requires the first to be an Integer, so any
 * other type fails with ClassCastException and null fails with NullPointerException.
 */
package meeting;

import androidx.lifecycle.LifecycleOwnerKt;

import app.disease.SuspendDispatcher;

import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import kotlin.Unit;

import wj.a0_2;

/**
 * Callback whose action is fixed by index. 0 and 2 finish the activity. 1 and every higher index
 * launch a SuspendDispatcher built with 7 in the LifecycleOwnerKt.getLifecycleScope scope. All of them return Unit.INSTANCE.
 */
public final class ActivityEventHandler implements Function2 {
    public final int index;
    public final CreateMeetingRecordActivity activity;

    public ActivityEventHandler(CreateMeetingRecordActivity createMeetingRecordActivity, int i) {
        this.index = i;
        this.activity = createMeetingRecordActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        CreateMeetingRecordActivity createMeetingRecordActivity = this.activity;
        switch (i) {
            // Each branch unboxes first only to enforce its type, then discards the value.
            case 0:
                ((Integer) first).intValue();
                int finishMarker = CreateMeetingRecordActivity.INIT_MARKER;
                createMeetingRecordActivity.finish();
                return unit;
            case 1:
                ((Integer) first).intValue();
                int launchMarker = CreateMeetingRecordActivity.INIT_MARKER;
                // Launching in the activity's lifecycle scope ties this work to the activity, so
                // it is cancelled once the activity is destroyed.
                a0_2.x(LifecycleOwnerKt.getLifecycleScope(createMeetingRecordActivity), null, null, new SuspendDispatcher(createMeetingRecordActivity, null, 7), 3);
                return unit;
            // Same as case 0, except that INIT_MARKER is not read.
            case 2:
                ((Integer) first).intValue();
                createMeetingRecordActivity.finish();
                return unit;
            // Negative indices and indices 3 and above repeat case 1 exactly.
            default:
                ((Integer) first).intValue();
                int relaunchMarker = CreateMeetingRecordActivity.INIT_MARKER;
                a0_2.x(LifecycleOwnerKt.getLifecycleScope(createMeetingRecordActivity), null, null, new SuspendDispatcher(createMeetingRecordActivity, null, 7), 3);
                return unit;
        }
    }
}
