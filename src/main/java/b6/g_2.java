package b6;

/**
 * Stands for the navigation event that the back dispatcher merged into app/shared/ComponentHolder publishes when
 * a back gesture starts; the program never constructs it. a is the gesture's event.
 */
public final class g_2 {
    public final b_2 a;

    public g_2(b_2 event) {
        a = event;
    }
}
