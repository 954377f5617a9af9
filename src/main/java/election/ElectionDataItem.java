/*
 * Value object for one time interval at one election point. It holds the interval's id and time,
 * the point's id, name, address, district and coordinates, and the interval's free places.
 * ElectionResponseHandler builds one per interval, and ElectionViewModel groups them by pointId;
 * equals and hashCode cover all nine fields.
 */
package election;

import kotlin.jvm.internal.Intrinsics;

public final class ElectionDataItem {

    /**
     * Set from the interval's id, so it differs between items of the same point.
     */
    public final String id;
    /**
     * Repeated in every item of one point; ElectionViewModel dedupes items and sums free places by
     * it.
     */
    public final String pointId;
    public final String pointName;
    public final String pointAddress;
    public final String pointDistrict;
    public final double pointLat;
    public final double pointLon;
    /**
     * Filled from the interval's name by ElectionResponseHandler.
     */
    public final String time;
    /**
     * Counted per interval; a point is listed only while the sum over its items is above zero.
     */
    public final int freePlaces;

    /**
     * The six Strings must be non-null, and the checks fail before any field is set.
     */
    public ElectionDataItem(String id, String pointId, String pointName, String pointAddress, String pointDistrict, double pointLat, double pointLon, String time, int freePlaces) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pointId, "pointId");
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        Intrinsics.checkNotNullParameter(pointAddress, "pointAddress");
        Intrinsics.checkNotNullParameter(pointDistrict, "pointDistrict");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.pointId = pointId;
        this.pointName = pointName;
        this.pointAddress = pointAddress;
        this.pointDistrict = pointDistrict;
        this.pointLat = pointLat;
        this.pointLon = pointLon;
        this.time = time;
        this.freePlaces = freePlaces;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionDataItem)) {
            return false;
        }
        ElectionDataItem electionDataItem = (ElectionDataItem) obj;
        if (!Intrinsics.areEqual(this.id, electionDataItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointId, electionDataItem.pointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointName, electionDataItem.pointName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointAddress, electionDataItem.pointAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointDistrict, electionDataItem.pointDistrict)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals in line with doubleToLongBits in hashCode.
        if (Double.compare(this.pointLat, electionDataItem.pointLat) != 0) {
            return false;
        }
        if (Double.compare(this.pointLon, electionDataItem.pointLon) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.time, electionDataItem.time) && this.freePlaces == electionDataItem.freePlaces;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in as hash * 31 + field hash, in the order equals checks them; int
        // overflow wraps.
        int hash = ((((((((this.id.hashCode() * 31) + this.pointId.hashCode()) * 31) + this.pointName.hashCode()) * 31) + this.pointAddress.hashCode()) * 31) + this.pointDistrict.hashCode()) * 31;
        long latBits = Double.doubleToLongBits(this.pointLat);
        // The double's 64 bits are folded by an XOR of the high and low halves, as Double.hashCode
        // does; for 1.0, bits 0x3FF0000000000000 give 0x3FF00000.
        int withLat = (hash + ((int) (latBits ^ (latBits >>> 32)))) * 31;
        long lonBits = Double.doubleToLongBits(this.pointLon);
        return ((((withLat + ((int) (lonBits ^ (lonBits >>> 32)))) * 31) + this.time.hashCode()) * 31) + this.freePlaces;
    }

    @Override
    public final String toString() {
        return "ElectionDataItem(id=" + this.id + ", pointId=" + this.pointId + ", pointName=" + this.pointName + ", pointAddress=" + this.pointAddress + ", pointDistrict=" + this.pointDistrict + ", pointLat=" + this.pointLat + ", pointLon=" + this.pointLon + ", time=" + this.time + ", freePlaces=" + this.freePlaces + ")";
    }
}
