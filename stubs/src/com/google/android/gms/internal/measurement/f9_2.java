// Stand-in for the measurement SDK's flags under the renamed names the code uses (Google Analytics
// internals, which no registry serves under these names): a loaded flag group, which the code only
// checks the type of.
package com.google.android.gms.internal.measurement;

public final class f9_2 {
}
