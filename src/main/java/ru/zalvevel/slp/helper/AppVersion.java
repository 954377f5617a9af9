/*
 * Wraps a version string in "major.minor.patch" form. compareTo orders the three parts as numbers,
 * while equals and hashCode use the raw string. For example, "1.02.0" and "1.2.0" compare as 0
 * because parseInt reads both middle parts as 2, yet the two are not equal.
 */
package ru.zalvevel.slp.helper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersion implements Comparable {
    public final String version;

    public AppVersion(String value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.version = value;
    }

    @Override
    public final String toString() {
        return this.version;
    }

    public final int compareTo(AppVersion other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Each string is broken into parts by tj.n_2.r0 with "."; unless both lists hold exactly
        // three parts, the comparison throws IllegalStateException.
        List parts1 = tj.n_2.r0(this.version, new String[]{"."}, 6);
        List parts2 = tj.n_2.r0(other.version, new String[]{"."}, 6);

        if (parts1.size() != 3 || parts2.size() != 3) {
            throw new IllegalStateException("Invalid version format");
        }

        // A part that is not a decimal integer makes parseInt throw NumberFormatException.
        int major1 = Integer.parseInt((String) parts1.get(0));
        int minor1 = Integer.parseInt((String) parts1.get(1));
        int patch1 = Integer.parseInt((String) parts1.get(2));
        int major2 = Integer.parseInt((String) parts2.get(0));
        int minor2 = Integer.parseInt((String) parts2.get(1));
        int patch2 = Integer.parseInt((String) parts2.get(2));

        // Parts are compared in order, major first, and the first difference decides: 2.0.0
        // against 1.9.9 gives 1 because major wins, and 1.4.0 against 1.4.7 gives -1 because the
        // patch decides.
        if (major1 >= major2) {
            if (major1 <= major2) {
                if (minor1 < minor2) {
                    return -1;
                }
                if (minor1 <= minor2) {
                    if (patch1 < patch2) {
                        return -1;
                    }
                    if (patch1 <= patch2) {
                        return 0;
                    }
                }
            }
            return 1;
        }
        return -1;
    }

    @Override
    public final int compareTo(Object other) {
        // Entry point for raw Comparable; an argument that is not an AppVersion makes the cast
        // throw ClassCastException.
        return compareTo((AppVersion) other);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) other;
        if (!Intrinsics.areEqual(this.version, appVersion.version)) {
            return false;
        }
        return true;
    }

}
