package q9;

import java.util.List;

/**
 * A chart's line data (the chart library, served only from JitPack) under its renamed name: its data sets (i) and the
 * bounds a() finds over them (a, b the largest and smallest y; c, d the largest and smallest x). e to h are the
 * per-axis bounds the chart keeps beside them.
 */
public class d_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List<e_2> i;

    /** Recomputes each set's bounds and the bounds over all sets. */
    public void a() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        if (i == null) {
            return;
        }
        for (e_2 set : i) {
            set.a();
            a = Math.max(a, set.q);
            b = Math.min(b, set.r);
            c = Math.max(c, set.s);
            d = Math.min(d, set.t);
        }
    }

    /** The data set at the index. */
    public e_2 b(int index) {
        return i.get(index);
    }
}
