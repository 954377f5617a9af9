// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the y7_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class x7_2 {
    public static final x7_2 b = new x7_2();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new y7_2());
}
