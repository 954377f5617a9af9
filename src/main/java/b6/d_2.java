package b6;

/**
 * Stands for the navigation-event callback that the back dispatcher merged into app/shared/ComponentHolder hands a
 * gesture to; the program never constructs it. d is the back callback it wraps.
 */
public class d_2 {
    public final l_2 d;

    public d_2(l_2 callback) {
        d = callback;
    }
}
