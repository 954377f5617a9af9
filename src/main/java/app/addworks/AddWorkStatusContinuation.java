/*
 * Resumption record for AppTask.syncStatus: startedAt, record and addWorkStatus hold its values
 * across a suspension. On resume, r stores the result, sets the sign bit of label and re-enters
 * syncStatus with this same record.
 */
package app.addworks;

import ru.zalvevel.corpapp.core.network.api.addition_works.AddWorkStatusResp;

import app.work2.AddWorkRecord;

import app.draberel.AppTask;

public final class AddWorkStatusContinuation extends cj.c_2 {
    public long startedAt;
    public AddWorkRecord record;
    public AddWorkStatusResp addWorkStatus;
    public Object result;
    public int label;
    public final AppTask task;

    public AddWorkStatusContinuation(AppTask task, cj.c_2 continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.syncStatus(this);
    }
}
