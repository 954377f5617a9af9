package c;

/**
 * Stands for the back event as the navigation-event dispatcher merged into app/shared/ComponentHolder receives it
 * when a gesture starts; the program never constructs it. a is the event.
 */
public final class a_2 {
    public final b6.b_2 a;

    public a_2(b6.b_2 event) {
        a = event;
    }
}
