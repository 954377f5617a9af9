package com.google.android.material.datepicker;

/**
 * A view binding that the build merged under this renamed name: it holds up to eight of a layout's
 * views, a to h in the order each user hands them in; the nine-view form takes the layout's root
 * first and keeps it as i.
 */
public final class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f_2;
    public Object g;
    public Object h;
    public Object i;

    public d_2() {
    }

    public d_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f;
        this.g = g;
        this.h = h;
    }

    public d_2(Object root, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this(a, b, c, d, e, f, g, h);
        this.i = root;
    }
}
