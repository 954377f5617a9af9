package q3;

/**
 * Stands for Compose's Velocity value as R8 merged it into app/shared/ComponentHolder: a holds the x and y
 * velocities packed as two floats (x in the high 32 bits, y in the low).
 */
public final class q_2 {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }
}
