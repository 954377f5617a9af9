package b6;

import java.util.ArrayDeque;
import java.util.ArrayList;

import app.flow3.v0_2;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands for the navigation-event (back) dispatcher that R8 merged into app/shared/ComponentHolder; the program
 * never constructs it. a holds the event of the gesture in progress, e the input handlers (newest first), g the
 * gesture's state (0 none, -1 a back gesture), f_2 the callback that handles it and h the one that started it.
 * a(owner, callback, priority) registers a callback, c(priority) gives the newest one of that priority (any when
 * -1), b() records whether a gesture has a callback to go to.
 */
public final class e_2 {
    public final v0_2 a = new v0_2(StateFlowKt.MutableStateFlow(null));
    public final ArrayDeque<Object> e = new ArrayDeque<>();
    public int g;
    public d_2 f_2;
    public d_2 h;
    public boolean enabled;
    private final ArrayList<d_2> callbacks = new ArrayList<>();
    private final ArrayList<Integer> priorities = new ArrayList<>();

    public void a(Object owner, d_2 callback, int priority) {
        callbacks.add(callback);
        priorities.add(priority);
        b();
    }

    public void a(Object owner, l_2 callback, int priority) {
        a(owner, new d_2(callback), priority);
    }

    public d_2 c(int priority) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (priority == -1 || priorities.get(i) == priority) {
                return callbacks.get(i);
            }
        }
        return null;
    }

    public void b() {
        enabled = c(-1) != null;
    }
}
