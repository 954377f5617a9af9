// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the f9_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class e9 {
    public static final e9 b = new e9();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new f9_2());
}
