package app.viewholder;

/**
 * One view binding class that the shrinker merged from several screens' bindings: the 2-NDFL and
 * overtime request screens, the employers list and the pass card keep their views in it. The
 * fields keep the constructor's order; each user casts a field to the type it passed at that
 * position (the 2-NDFL screen passes btnFromDate, btnSend, btnToDate, etBank, etComment,
 * groupType, inputBank, inputComment, ivClose and scrollable).
 */
public final class OvertimeBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public OvertimeBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Object h, Object i, Object j) {
        this(a, b, c, d, e, f, g, h, i, j, null);
    }

    public OvertimeBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Object h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
