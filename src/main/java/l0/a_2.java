/*
 * Function2 that re-runs c_2.a with the captured provider, modifier and color and passes
 * e1.u_2.D(1) as flags. The composer comes from the first argument, and the second is only
 * unboxed.
 */
package l0;

public final class a_2 implements kotlin.jvm.functions.Function2 {
    public final w0.k_2 a;
    public final t1.q_2 b;
    public final long c;

    public a_2(w0.k_2 a, t1.q_2 b, long c, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        e1.s composer = (e1.s) first;
        ((Integer) second).intValue();
        int changed = e1.u_2.D(1);
        c_2.a(this.a, this.b, this.c, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
