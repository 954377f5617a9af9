/*
 * r stores the value it receives in result, sets the top bit of label (0x80000000) and calls
 * binder.loadAdditionShiftSchedule with this same object, which carries the date and shifts fields
 * too.
 */
package brilevel;

import java.time.LocalDate;

import java.util.List;

public final class RecordsContinuation extends cj.c_2 {
    public LocalDate date;
    public List shifts;
    public Object result;
    public int label;
    public final BrileVelSchedule binder;

    public RecordsContinuation(BrileVelSchedule binder, cj.c_2 completion) {
        super(completion);
        this.binder = binder;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return binder.loadAdditionShiftSchedule(this);
    }
}
