package q9;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A line data set (the chart library, served only from JitPack) under its renamed name: its entries (p), the bounds a()
 * finds in them (q, r the largest and smallest y; s, t the largest and smallest x), and the style the chart reads:
 * colours (a line, b values, E circles), label (c), axis (d), value formatter (f) and typeface (g), value text size (n),
 * highlight colour (u), fill colour (y), drawable (z) and alpha (A), line width (B), drawing of the fill (C), line mode
 * (D), circle hole colour (F) and radii (G, H), cubic intensity (I), fill formatter (J), and the remaining flags.
 */
public class e_2 {
    public List<Integer> a;
    public List<Integer> b;
    public String c;
    public int d;
    public boolean e;
    public r9.c_2 f;
    public Typeface g;
    public int h;
    public float i;
    public float j;
    public boolean k;
    public boolean l;
    public x9.c_2 m;
    public float n;
    public boolean o;
    public List<c_2> p;
    public float q;
    public float r;
    public float s;
    public float t;
    public int u;
    public boolean v;
    public boolean w;
    public float x;
    public int y;
    public Drawable z;
    public int A;
    public float B;
    public boolean C;
    public int D;
    public List<Integer> E;
    public int F;
    public float G;
    public float H;
    public float I;
    public qb.y_2 J;
    public boolean K;
    public boolean L;

    /** Finds the bounds of the entries' values; with no entries they stay at the extremes of float. */
    public void a() {
        q = -Float.MAX_VALUE;
        r = Float.MAX_VALUE;
        s = -Float.MAX_VALUE;
        t = Float.MAX_VALUE;
        if (p == null) {
            return;
        }
        for (c_2 entry : p) {
            q = Math.max(q, entry.a);
            r = Math.min(r, entry.a);
            s = Math.max(s, entry.c);
            t = Math.min(t, entry.c);
        }
    }
}
