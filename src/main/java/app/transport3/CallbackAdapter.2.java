import kotlin.jvm.internal.Intrinsics;

// The rest of app/transport3/CallbackAdapter.java, moved unchanged: no built or cycle
// caller constructs kinds 1, 3 or 4 or calls a() or g(). Kinds 1 and 3 hand values to the decompiled view
// model's BusScheduleHandler (versions.wip; TransportRecordViewModel.kt polls the buses itself); a() is
// Compose's snapshot apply-observer removal (r1.l_2's observer list, which this version does not hold);
// g() is a Play services task continuation (ub.a_2, ub.o_2, pd.j_2 exist nowhere). They go back into the
// class (cases into accept, ub.a_2 into its implements list) when a caller of them joins.
final class CallbackAdapter {
    /**
     * Removes this observer from the shared list under the lock. A new list is assigned rather
     * than the old one mutated, so anyone already holding the old list sees it unchanged.
     */
    public void a() {
        kotlin.jvm.functions.Function2 observer = (kotlin.jvm.functions.Function2)this.target;
        synchronized(r1.l_2.c) {
            Iterable observers = (Iterable)r1.l_2.h;
            ArrayList remaining = new ArrayList<>(xi.o_2.o0(observers, 10));
            // only the first matching entry is dropped
            boolean removed = false;
            for(Object registered : observers) {
                if(!removed && Intrinsics.areEqual(registered, observer)) {
                    removed = true;
                    continue;
                }
                remaining.add(registered);
            }
            r1.l_2.h = remaining;
        }
    }

    public void accept(Object value) {
        switch(this.kind) {
            case 1: {
                ((BusScheduleHandler)this.target).h(value);
                return;
            }
            case 3: {
                ((BusScheduleHandler)this.target).h(value);
                return;
            }
        }
    }

    @Override
    public Object g(ub.o_2 task) {
        // Kind 4 returns the task from call(). Every other kind runs target as a Runnable and then
        // returns m(null).
        switch(this.kind) {
            case 4: {
                return (ub.o_2)((pd.j_2)this.target).call();
            }
            default: {
                ((Runnable)this.target).run();
                return com.bumptech.glide.e_2.m(null);
            }
        }
    }
}
