/*
 * Holds a long fixed at construction and returns it from a().
 */
package l0;

public final class c0_2 implements w0.k_2 {
    public final long a;

    public c0_2(long a) {
        this.a = a;
    }

    @Override
    public final long a() {
        return a;
    }
}
