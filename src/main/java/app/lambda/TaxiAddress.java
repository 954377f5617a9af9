/*
 * Value object for a place: address text, latitude, longitude, an optional kladrId and a comment,
 * with equals, hashCode and toString covering all five fields.
 */
package app.lambda;

import kotlin.jvm.internal.Intrinsics;

import app.util.MiscUtilsKt;

public final class TaxiAddress {
    public final String address;
    /**
     * comment is the only field that can change after construction, and it feeds hashCode, so
     * changing it on an instance already held in a hash set or used as a map key changes its hash.
     */
    public String comment;
    public final String kladrId;
    public final double latitude;
    public final double longitude;

    public TaxiAddress(String address, double latitude, double longitude, String kladrId, String comment) {
        // Only address and comment are null-checked; kladrId may be null, and equals and hashCode
        // handle that case.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kladrId = kladrId;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiAddress)) {
            return false;
        }
        TaxiAddress taxiAddress = (TaxiAddress) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values hashCode uses.
        if (!Intrinsics.areEqual(this.address, taxiAddress.address) || Double.compare(this.latitude, taxiAddress.latitude) != 0 || Double.compare(this.longitude, taxiAddress.longitude) != 0 || !Intrinsics.areEqual(this.kladrId, taxiAddress.kladrId) || !Intrinsics.areEqual(this.comment, taxiAddress.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.address.hashCode() * 31;
        long fromWireType2 = Double.doubleToLongBits(this.latitude);
        long fromWireType3 = Double.doubleToLongBits(this.longitude);
        // Each coordinate is folded to an int by XORing its upper and lower 32 bits, and a null
        // kladrId contributes 0.
        int hashCode2 = (((((((int) (fromWireType2 ^ (fromWireType2 >>> 32))) + hashCode) * 31) + ((int) (fromWireType3 ^ (fromWireType3 >>> 32)))) * 31) + (this.kladrId == null ? 0 : this.kladrId.hashCode())) * 31;
        return this.comment.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        String str = this.comment;
        return MiscUtilsKt.appendAndBuild(new StringBuilder("TaxiAddress(address=").append(this.address).append(", latitude=").append(this.latitude)
                .append(", longitude=").append(this.longitude).append(", kladrId="), this.kladrId, ", comment=", str, ")");
    }
}
