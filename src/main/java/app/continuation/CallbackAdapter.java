/*
 * Bridges lifecycle callbacks to a CalendarDay: start and stop both invalidate the owner, and
 * reset does nothing.
 */
package app.continuation;

public final class CallbackAdapter implements LifecycleCallbacks {
    public final CalendarDay owner;

    public CallbackAdapter(CalendarDay calendarDay) {
        this.owner = calendarDay;
    }

    @Override
    public final void onStart() {
        this.owner.invalidate();
    }

    @Override
    public final void onStop() {
        this.owner.invalidate();
    }

    @Override
    public final void onReset() {
    }
}
