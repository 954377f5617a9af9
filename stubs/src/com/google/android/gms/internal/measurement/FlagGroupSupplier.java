// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): the supplier a flag group holder keeps: a
// is the group.
package com.google.android.gms.internal.measurement;

public final class FlagGroupSupplier {
    public final Object a;

    public FlagGroupSupplier(Object a) {
        this.a = a;
    }
}
