// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): get() hands back the loaded flag set, the
// defaults.
package com.google.android.gms.internal.measurement;

public final class v8_2 {
    public static final v8_2 b = new v8_2();

    public v8_2 get() {
        return this;
    }
}
