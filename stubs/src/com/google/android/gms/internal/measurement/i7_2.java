// Stand-in for the measurement SDK's flag loader under the renamed name the code uses (Google
// Analytics internals, which no registry serves under these names): get() hands back the loaded
// flag set, which here is the defaults of k7_2.
package com.google.android.gms.internal.measurement;

public final class i7_2 {
    public static final i7_2 b = new i7_2();

    public i7_2 get() {
        return this;
    }
}
