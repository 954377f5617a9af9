/*
 * A BuildingItem that carries a header string. Equality compares the header text with
 * Objects.equals, the hash is the string's hash, and toString builds its text through
 * StringBuilderHelper.concat.
 */
package app.food.records;

import app.coroutines.StringBuilderHelper;

import java.util.Objects;

public final class BuildingItemHeader extends BuildingItem {
    public final String header;

    public BuildingItemHeader(String header) {
        super();
        this.header = header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildingItemHeader)) {
            return false;
        }
        BuildingItemHeader other = (BuildingItemHeader) o;
        if (!Objects.equals(header, other.header)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal headers give equal string hashes, which keeps this consistent with equals.
        return header.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("BuildingItemHeader(header=", header, ")");
    }
}
