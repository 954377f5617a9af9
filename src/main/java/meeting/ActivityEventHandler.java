package meeting;

import androidx.lifecycle.v0_2;

import app.disease.SuspendDispatcher;

import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import wi.z_2;

import wj.a0_2;

/**
 * Callback whose action is fixed by index. 0 and 2 finish the activity. 1 and every higher index
 * launch a SuspendDispatcher built with 7 in the v0_2.g scope. All of them return z_2.a.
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
        z_2 unit = z_2.a;
        CreateMeetingRecordActivity createMeetingRecordActivity = this.activity;
        switch (i) {
            // The cast of first throws ClassCastException if it is not an Integer, even though its
            // value is never used. The second argument is ignored.
            case 0:
                ((Integer) first).intValue();
                int finishMarker = CreateMeetingRecordActivity.INIT_MARKER;
                createMeetingRecordActivity.finish();
                return unit;
            case 1:
                ((Integer) first).intValue();
                int launchMarker = CreateMeetingRecordActivity.INIT_MARKER;
                a0_2.x(v0_2.g(createMeetingRecordActivity), null, null, new SuspendDispatcher(createMeetingRecordActivity, null, 7), 3);
                return unit;
            case 2:
                ((Integer) first).intValue();
                createMeetingRecordActivity.finish();
                return unit;
            default:
                ((Integer) first).intValue();
                int relaunchMarker = CreateMeetingRecordActivity.INIT_MARKER;
                a0_2.x(v0_2.g(createMeetingRecordActivity), null, null, new SuspendDispatcher(createMeetingRecordActivity, null, 7), 3);
                return unit;
        }
    }
}
