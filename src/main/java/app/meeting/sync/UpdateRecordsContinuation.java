/*
 * Holds the state of UpdateMeetingRecordsWorker.doWork across suspensions. On resumption it stores
 * the delivered result and re-enters doWork with this same object, so doWork reads its label and
 * result from here.
 */
package app.meeting.sync;

import ru.zalvevel.corpapp.feature.meeting.confirm_records.UpdateMeetingRecordsWorker;

public final class UpdateRecordsContinuation extends cj.c_2 {

    public Object result;

    public int label;

    public final UpdateMeetingRecordsWorker worker;

    public UpdateRecordsContinuation(UpdateMeetingRecordsWorker worker, cj.c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    // Resumes the suspended work; the sign bit marks a resumed call.
    @Override
    public final Object r(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
