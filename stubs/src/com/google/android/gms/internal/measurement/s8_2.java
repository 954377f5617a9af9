// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): get() hands back the loaded flag set, the
// defaults.
package com.google.android.gms.internal.measurement;

public final class s8_2 {
    public static final s8_2 b = new s8_2();

    public s8_2 get() {
        return this;
    }
}
