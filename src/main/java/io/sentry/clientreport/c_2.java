/*
 * Two strings compared field by field: equals requires both a and b to match through
 * WorkUtils.objectsEqual.
 */
package io.sentry.clientreport;

import java.util.Arrays;

import app.workmanager.WorkUtils;

public final class c_2 {
    public final String a;
    public final String b;

    public c_2(String str, String str2) {
        super();
        this.a = str;
        this.b = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        return WorkUtils.objectsEqual(this.a, other.a) && WorkUtils.objectsEqual(this.b, other.b);
    }

    @Override
    public final int hashCode() {
        // The same two fields are hashed, so equal pairs hash alike, and Arrays.hashCode accepts
        // null elements.
        return Arrays.hashCode(new Object[]{this.a, this.b});
    }
}
