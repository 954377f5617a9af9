/*
 * r stores the resumed value in result, sets the top bit of label while keeping its lower bits,
 * and calls loadRecords again with this same object.
 */
package app.brilevel;

import cj.c_2;

/**
 * Resumption state for BrileVelRepository.loadRecords.
 */
public final class ChainContinuation extends c_2 {

    public Object result;
    public int label;
    public final BrileVelRepository step;


    public ChainContinuation(BrileVelRepository step, c_2 completion) {
        super(completion);
        this.step = step;
    }


    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.loadRecords(this);
    }
}
