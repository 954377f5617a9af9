/*
 * Keeps result, label and a worker slot across suspension for owner's k. r stores the resumed
 * value in result, sets the top bit of label and calls owner.k(null, this).
 */
package app.brilevel;

import io.sentry.j3_2;

import cj.c_2;

import app.shifts.ShiftRecordEntity;

public final class SyncStepContinuation extends c_2 {

    public ShiftRecordEntity worker;
    public int label;
    public final j3_2 owner;
    public Object result;


    public SyncStepContinuation(j3_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
