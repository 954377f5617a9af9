/*
 * Carries result and label across suspension of UpdateAddShiftsRecordsWorker.doWork. r stores the
 * resumed value, sets the top bit of label while keeping its lower bits, and calls doWork again
 * with this object.
 */
package app.brilevel;

import cj.c_2;

import ru.zalvevel.corpapp.feature.addition_shifts.UpdateAddShiftsRecordsWorker;

public final class WorkerContinuation extends c_2 {

    public Object result;
    public int label;
    public final UpdateAddShiftsRecordsWorker worker;


    public WorkerContinuation(UpdateAddShiftsRecordsWorker worker, c_2 completion) {
        super(completion);
        this.worker = worker;
    }


    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
