// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the e8_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class d8_2 {
    public static final d8_2 b = new d8_2();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new e8_2());
}
