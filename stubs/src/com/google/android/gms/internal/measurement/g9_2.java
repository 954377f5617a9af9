// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): a group of flags (k7_2), each at its
// type's zero value.
package com.google.android.gms.internal.measurement;

public final class g9_2 {
    public static final k7_2 a = new k7_2(Boolean.FALSE);

    private g9_2() {
    }
}
