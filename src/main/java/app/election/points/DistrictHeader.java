/*
 * Represents a district heading among the election list items. Its identity is just the district
 * string: equality, hash and the Header(district=...) text all come from it, so two headers for
 * the same district are interchangeable.
 */
package app.election.points;

import app.coroutines.StringBuilderHelper;

import support2.NullChecks;

public final class DistrictHeader extends ElectionListItem {
    public final String district;

    public DistrictHeader(String str) {
        super();
        // A null district is rejected before the field is set, which keeps hashCode from
        // dereferencing null.
        NullChecks.checkNotNullParameter(str, "district");
        this.district = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistrictHeader)) {
            return false;
        }
        if (!NullChecks.areEqual(this.district, ((DistrictHeader) obj).district)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.district.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("Header(district=", this.district, ")");
    }
}
