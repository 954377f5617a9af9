// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the holder of the n8_2 flag group: b is
// the holder, a its supplier.
package com.google.android.gms.internal.measurement;

public final class m8_2 {
    public static final m8_2 b = new m8_2();

    public final FlagGroupSupplier a = new FlagGroupSupplier(new n8_2());
}
