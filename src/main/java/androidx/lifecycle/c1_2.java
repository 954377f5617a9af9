package androidx.lifecycle;

/**
 * A merged holder of five values, named a to e by position. The logout's push refresh builds it
 * from the context, the Google and Huawei services checks, the token storage and the io scheduler.
 */
public final class c1_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public c1_2(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
