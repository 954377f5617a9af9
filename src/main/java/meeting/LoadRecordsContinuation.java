/*
 * Holds the state for resuming MeetingRepository.loadRecords. r stores the incoming result, marks
 * label and calls loadRecords again with this same object. Nothing here writes list or map.
 */
package meeting;

import cj.c_2;

import java.util.List;
import java.util.Map;

public final class LoadRecordsContinuation extends c_2 {

    public int label;

    public final MeetingRepository repository;

    public List list;

    public Map map;

    public Object result;

    public LoadRecordsContinuation(MeetingRepository meetingRepository, c_2 continuation) {
        super(continuation);
        this.repository = meetingRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // flag the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRecords(this);
    }
}
