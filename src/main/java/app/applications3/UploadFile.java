/*
 * Holds a file chosen for upload by uri and name, plus a mutable uploaded flag, with value
 * equality over all three fields. A defaults bitmask in the constructor can replace either
 * argument with an empty string.
 */
package app.applications3;

import app.continuation.CoroutineUtils;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import calendar.Utils;

public final class UploadFile {
    public final String name;
    /**
     * Starts false and is included in equals and hashCode, so changing it while the object sits in
     * a hash-based set leaves it stored under its old hash.
     */
    public boolean uploaded;
    public final String uri;

    /**
     * Bit 1 blanks uri and bit 2 blanks name; for example, defaults 3 ignores both arguments,
     * while 0 keeps both. Name is null-checked only after this, so a null name passes when bit 2
     * is set.
     */
    public UploadFile(String uri, String name, int defaults) {
        uri = (defaults & 1) != 0 ? "" : uri;
        name = (defaults & 2) != 0 ? "" : name;
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.uploaded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UploadFile) && this.uri.equals(((UploadFile) other).uri) && this.name.equals(((UploadFile) other).name) && this.uploaded == ((UploadFile) other).uploaded;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.uploaded).hashCode() + LayoutUtilsKt.hashWithString(this.uri.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sbNewBuilderFromFive = Utils.newBuilderFromFive("UploadFile(uri=", this.uri, ", name=", this.name, ", uploaded=");
        return CoroutineUtils.appendBooleanAndString(sbNewBuilderFromFive, this.uploaded, ")");
    }
}
