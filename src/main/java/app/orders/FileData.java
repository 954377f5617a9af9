/*
 * Holds the location string of one review attachment. Equality and hashing use that string alone,
 * so two instances with the same uri compare equal.
 */
package app.orders;

import app.coroutines.StringBuilderHelper;

import support2.NullChecks;

public final class FileData {
    /**
     * An empty uri marks the add-photo slot: PhotoAdapter shows a placeholder for it, and
     * ReviewsActionCallback offers photo sources instead of opening the gallery.
     */
    public String uri;

    public FileData(String uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileData)) {
            return false;
        }
        FileData other = (FileData) o;
        if (!NullChecks.areEqual(uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("FileData(uri=", uri, ")");
    }
}
