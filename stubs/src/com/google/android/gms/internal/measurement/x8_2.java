// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): a group of flags (k7_2), each at its
// type's zero value.
package com.google.android.gms.internal.measurement;

public final class x8_2 {
    public static final k7_2 b = new k7_2(Boolean.FALSE);
    public static final k7_2 d = new k7_2(Boolean.FALSE);
    public static final k7_2 e = new k7_2(Boolean.FALSE);
    public static final k7_2 f = new k7_2(Boolean.FALSE);

    private x8_2() {
    }
}
