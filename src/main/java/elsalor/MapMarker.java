/*
 * Holds one map marker: an address, its coordinates and the election points at that address, with
 * value equality over all four fields.
 */
package elsalor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarker {
    public final String address;
    public final double lat;
    public final double lon;
    public final ArrayList points;

    public MapMarker(String address, double lat, double lon, ArrayList points) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MapMarker)) {
            return false;
        }
        // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, in line with the bit-based hash.
        return Intrinsics.areEqual(this.address, ((MapMarker)other).address) && Double.compare(this.lat, ((MapMarker)other).lat) == 0 && Double.compare(this.lon, ((MapMarker)other).lon) == 0 && this.points.equals(((MapMarker)other).points);
    }

    @Override
    public final int hashCode() {
        int v = this.address.hashCode();
        // Each double is folded into an int by XOR of its high and low 32 bits, and the fields are
        // combined with the multiplier 31 in declaration order, address first and points last.
        int v1 = (v * 0x1F + ((int)(Double.doubleToLongBits(this.lat) ^ Double.doubleToLongBits(this.lat) >>> 0x20))) * 0x1F + ((int)(Double.doubleToLongBits(this.lon) ^ Double.doubleToLongBits(this.lon) >>> 0x20));
        return this.points.hashCode() + v1 * 0x1F;
    }

    @Override
    public final String toString() {
        return "MapMarker(address=" + this.address + ", lat=" + this.lat + ", lon=" + this.lon + ", points=" + this.points + ")";
    }
}
