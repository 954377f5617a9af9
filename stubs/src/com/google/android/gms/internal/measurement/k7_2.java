// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): each flag holds its default value, as on
// a device that never received a flag update (the zero value of its type), and b() hands it back;
// the other flag groups' flags are k7_2 too.
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    public static final k7_2 U = new k7_2(0L);
    public static final k7_2 O = new k7_2(0L);
    public static final k7_2 f = new k7_2(0L);
    public static final k7_2 i = new k7_2(0L);
    public static final k7_2 g0 = new k7_2(0L);
    public static final k7_2 m = new k7_2(0L);
    public static final k7_2 d = new k7_2(0L);
    public static final k7_2 p = new k7_2(0L);
    public static final k7_2 Z = new k7_2(0L);
    public static final k7_2 i0 = new k7_2(0L);
    public static final k7_2 S = new k7_2(0L);
    public static final k7_2 f0 = new k7_2(0L);
    public static final k7_2 z = new k7_2(0L);
    public static final k7_2 o = new k7_2(0L);
    public static final k7_2 d0 = new k7_2(0L);
    public static final k7_2 W = new k7_2(0L);
    public static final k7_2 m0 = new k7_2(0L);
    public static final k7_2 o0 = new k7_2(0L);
    public static final k7_2 D = new k7_2("");
    public static final k7_2 h = new k7_2("");
    public static final k7_2 c0 = new k7_2("");
    public static final k7_2 w0 = new k7_2("");
    public static final k7_2 n = new k7_2("");
    public static final k7_2 c = new k7_2(Boolean.FALSE);
    public static final k7_2 C = new k7_2(Boolean.FALSE);

    public final Object value;

    public k7_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
