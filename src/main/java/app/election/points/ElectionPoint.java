/*
 * Holds one election point as an immutable list item: an id, name, address, district and a count
 * of free places. Equality requires all five values to match, and the hash is built from the same
 * five. Points that compare equal therefore always hash alike, which hashed collections and list
 * diffing depend on.
 */
package app.election.points;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

import support2.NullChecks;

public final class ElectionPoint extends ElectionListItem {
    public final String address;
    public final String district;
    public final int freePlaces;
    public final String id;
    public final String name;

    /**
     * The free-places count comes first and the four strings after it; any null string fails its
     * parameter check before a field is assigned.
     */
    public ElectionPoint(int i2, String str, String str2, String str3, String str4) {
        super();
        NullChecks.checkNotNullParameter(str, "id");
        NullChecks.checkNotNullParameter(str2, "name");
        NullChecks.checkNotNullParameter(str3, "address");
        NullChecks.checkNotNullParameter(str4, "district");
        this.id = str;
        this.name = str2;
        this.address = str3;
        this.district = str4;
        this.freePlaces = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionPoint)) {
            return false;
        }
        ElectionPoint electionPoint = (ElectionPoint) obj;
        if (!NullChecks.areEqual(this.id, electionPoint.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, electionPoint.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.address, electionPoint.address)) {
            return false;
        }
        if (!NullChecks.areEqual(this.district, electionPoint.district)) {
            return false;
        }
        if (this.freePlaces == electionPoint.freePlaces) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the id, name, address and district hashes in that order with multiplier 31, then
        // adds freePlaces as the last term, unscaled.
        return LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.address), 31, this.district) + this.freePlaces;
    }

    @Override
    public final String toString() {
        // Yields text such as Point(id=7, name=School, address=Main St 1, district=North,
        // freePlaces=12).
        StringBuilder sbNewBuilderFromFive = Utils.newBuilderFromFive("Point(id=", this.id, ", name=", this.name, ", address=");
        Utils.appendFour(sbNewBuilderFromFive, this.address, ", district=", this.district, ", freePlaces=");
        return LayoutUtilsKt.appendAndBuild(sbNewBuilderFromFive, this.freePlaces, ")");
    }
}
