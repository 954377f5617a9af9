/*
 * Function2 that re-invokes one of two composables with the captured modifier. The three-argument
 * constructor sets a to 0, so invoke calls c_2.b with c as its last argument. The two-argument
 * constructor sets a to 1, so invoke calls vp.c_2.d with e1.u_2.D(c | 1).
 */
package l0;

public final class b_2 implements kotlin.jvm.functions.Function2 {
    public final int a;
    public final t1.q_2 b;
    public final int c;

    public b_2(t1.q_2 b, int c) {
        this.a = 1;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.a;
        e1.s composer = (e1.s) first;
        ((Integer) second).intValue();
        switch (type) {
            case 0:
                {
                    int changed = e1.u_2.D(1);
                    c_2.b(this.b, composer, changed, this.c);
                    break;
                }
            default:
                {
                    int changed = e1.u_2.D(this.c | 1);
                    vp.c_2.d(this.b, composer, changed);
                    break;
                }
        }

        return kotlin.Unit.INSTANCE;
    }

    public b_2(t1.q_2 b, int flags, int c) {
        this.a = 0;
        this.b = b;
        this.c = c;
    }
}
