/*
 * Immutable value holding one polling point: its id, election instant, name, address, district,
 * coordinates and a time string. Equality, hashing and the text form each cover all eight fields,
 * so two records built from the same row compare equal.
 */
package election2;

import calendar.Utils;
import app.draberel.LayoutUtilsKt;
import java.time.Instant;
import support2.NullChecks;

public final class ElectionRecord {
    /**
     * Fixed instant created once, when the class loads, from a constant count of epoch seconds.
     */
    public static final Instant ELECTION_DAY;
    public final String id;
    public final Instant electionDate;
    public final String pointName;
    public final String pointAddress;
    public final String pointDistrict;
    public final double pointLat;
    public final double pointLon;
    /**
     * Kept as raw text; nothing here parses it.
     */
    public final String time;

    static {
        Instant instant = Instant.ofEpochSecond(1662922799L);
        NullChecks.checkNotNullExpressionValue(instant, "ofEpochSecond(...)");
        ELECTION_DAY = instant;
    }

    public ElectionRecord(String id, Instant electionDate, String pointName, String pointAddress, String pointDistrict, double pointLat, double pointLon, String time) {
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(electionDate, "electionDate");
        NullChecks.checkNotNullParameter(pointName, "pointName");
        NullChecks.checkNotNullParameter(pointAddress, "pointAddress");
        NullChecks.checkNotNullParameter(pointDistrict, "pointDistrict");
        NullChecks.checkNotNullParameter(time, "time");
        this.id = id;
        this.electionDate = electionDate;
        this.pointName = pointName;
        this.pointAddress = pointAddress;
        this.pointDistrict = pointDistrict;
        this.pointLat = pointLat;
        this.pointLon = pointLon;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionRecord)) {
            return false;
        }
        ElectionRecord electionRecord = (ElectionRecord) obj;
        // Coordinates compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with hashCode folding their bit patterns.
        return NullChecks.areEqual(this.id, electionRecord.id) && NullChecks.areEqual(this.electionDate, electionRecord.electionDate) && NullChecks.areEqual(this.pointName, electionRecord.pointName) && NullChecks.areEqual(this.pointAddress, electionRecord.pointAddress) && NullChecks.areEqual(this.pointDistrict, electionRecord.pointDistrict) && Double.compare(this.pointLat, electionRecord.pointLat) == 0 && Double.compare(this.pointLon, electionRecord.pointLon) == 0 && NullChecks.areEqual(this.time, electionRecord.time);
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 scheme in field order: it starts from id's hash times 31 plus
        // the date hash, times 31, then passes the running value through hashWithString with
        // multiplier 31 for name, address and district in turn.
        int hash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((this.electionDate.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.pointName), 31, this.pointAddress), 31, this.pointDistrict);
        long latBits = Double.doubleToLongBits(this.pointLat);
        long lonBits = Double.doubleToLongBits(this.pointLon);
        // Each double contributes its 64 bits folded to 32 by XOR of the high and low halves, as
        // Double.hashCode does; time's hash is added last, after a final multiply by 31.
        return this.time.hashCode() + ((((hash + ((int) (latBits ^ (latBits >>> 32)))) * 31) + ((int) ((lonBits >>> 32) ^ lonBits))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ElectionRecord(id=");
        sb.append(this.id);
        sb.append(", electionDate=");
        sb.append(this.electionDate);
        sb.append(", pointName=");
        Utils.appendFour(sb, this.pointName, ", pointAddress=", this.pointAddress, ", pointDistrict=");
        sb.append(this.pointDistrict);
        sb.append(", pointLat=");
        sb.append(this.pointLat);
        sb.append(", pointLon=");
        sb.append(this.pointLon);
        sb.append(", time=");
        return Utils.appendTwo(sb, this.time, ")");
    }
}
