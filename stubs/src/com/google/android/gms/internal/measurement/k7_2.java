// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google
// Analytics internals, which no registry serves under these names): each flag holds its default
// value, as on a device that never received a flag update, and b() hands it back.
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    public static final k7_2 U = new k7_2(0L);

    public final Object value;

    public k7_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
