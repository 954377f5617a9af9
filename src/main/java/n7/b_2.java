package n7;

/**
 * Stands for WorkManager's internal "constraints not met" state that R8 merged into the hubs; the
 * program never constructs it. a is the stop reason.
 */
public final class b_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
