// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the z8_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class y8 {
    public static final y8 b = new y8();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new z8_2());
}
