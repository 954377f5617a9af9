/*
 * Value object for one passenger: a numeric id, uuid, name, phone, a position and a recordUuid,
 * with equals, hashCode and toString covering all six fields.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class TaxiPassenger {
    /**
     * position and recordUuid are the only mutable fields and both feed equals and hashCode, so
     * changing either changes the hash of an instance already stored in a hash-based collection.
     */
    public int position;
    public final String name;
    public String recordUuid;
    public final String phone;
    public final int id;
    public final String uuid;

    public TaxiPassenger(int id, String uuid, String name, String phone, int position, String recordUuid) {
        // All four strings pass through Intrinsics.checkNotNullParameter before assignment; id and position are plain ints
        // with no check.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(recordUuid, "recordUuid");
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.phone = phone;
        this.position = position;
        this.recordUuid = recordUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiPassenger)) {
            return false;
        }
        TaxiPassenger taxiPassenger = (TaxiPassenger) obj;
        // id and position are compared as ints; the four strings use areEqual, although the
        // constructor has already rejected nulls for them.
        if (this.id != taxiPassenger.id || !Intrinsics.areEqual(this.uuid, taxiPassenger.uuid) || !Intrinsics.areEqual(this.name, taxiPassenger.name) || !Intrinsics.areEqual(this.phone, taxiPassenger.phone) || this.position != taxiPassenger.position || !Intrinsics.areEqual(this.recordUuid, taxiPassenger.recordUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, uuid, name and phone through nested hashWithString calls, adds position,
        // multiplies by 31 and adds recordUuid's hash last, covering the same fields equals
        // compares.
        return this.recordUuid.hashCode() + (LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id * 31, 31, this.uuid), 31, this.name), 31, this.phone) + this.position) * 31;
    }

    @Override
    public final String toString() {
        int i = this.position;
        String str = this.recordUuid;
        StringBuilder sb = new StringBuilder("TaxiPassenger(id=");
        sb.append(this.id);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", name=");
        Utils.appendFour(sb, this.name, ", phone=", this.phone, ", position=");
        sb.append(i);
        sb.append(", recordUuid=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
