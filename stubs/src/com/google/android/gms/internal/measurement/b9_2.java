// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the c9_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class b9_2 {
    public static final b9_2 b = new b9_2();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new c9_2());
}
