/*
 * A second continuation for ScheduleBuilder.buildCalendar, built the same way: r records the
 * resumed value, marks label with its sign bit and calls buildCalendar again with itself.
 */
package schedule2;

// Continuation state for ScheduleBuilder.buildCalendar.
public final class RecordsSaveContinuation extends cj.c_2 {

    public Object result;

    public int label;

    public final ScheduleBuilder builder;

    public RecordsSaveContinuation(ScheduleBuilder scheduleBuilder, cj.c_2 baseContinuation) {
        super(baseContinuation);
        this.builder = scheduleBuilder;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.buildCalendar(this);
    }
}
