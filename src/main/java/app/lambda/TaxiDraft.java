/*
 * Mutable taxi-request draft holding destination, szNumber, szName, purpose, notGrouped and
 * datetime from the constructor, plus a uuid and two lists (entity, item) that the constructor
 * does not take. equals, hashCode and toString look only at the six constructor fields, so two
 * drafts with different uuid or lists still compare equal and hash alike.
 */
package app.lambda;

import java.time.LocalDateTime;

import java.util.List;

import calendar.Utils;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;

public final class TaxiDraft {
    public LocalDateTime datetime;
    public TaxiDestination destination;
    /**
     * The constructor leaves entity and item null.
     */
    public List entity;
    public List item;
    public Boolean notGrouped;
    public String purpose;
    public String szName;
    public String szNumber;
    public String uuid;

    public TaxiDraft(TaxiDestination destination, String szNumber, String szName, String purpose, Boolean notGrouped, LocalDateTime datetime) {
        this.destination = destination;
        this.szNumber = szNumber;
        this.szName = szName;
        this.purpose = purpose;
        this.notGrouped = notGrouped;
        this.datetime = datetime;
        // uuid is not a constructor parameter; every new draft starts with this same fixed string.
        this.uuid = "00000000-0000-0000-0000-000000000000";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiDraft)) {
            return false;
        }
        TaxiDraft taxiDraft = (TaxiDraft) obj;
        // destination is compared with != because enum constants are equal only to themselves; the
        // other five fields use areEqual, which accepts null on either side.
        if (this.destination != taxiDraft.destination || !Intrinsics.areEqual(this.szNumber, taxiDraft.szNumber) || !Intrinsics.areEqual(this.szName, taxiDraft.szName) || !Intrinsics.areEqual(this.purpose, taxiDraft.purpose) || !Intrinsics.areEqual(this.notGrouped, taxiDraft.notGrouped) || !Intrinsics.areEqual(this.datetime, taxiDraft.datetime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TaxiDestination taxiDestination = this.destination;
        int i = 0;
        // Every field is nullable and contributes 0 when null, and the chain of multiplications by
        // 31 follows the order in which equals checks the fields.
        int hashCode = (taxiDestination == null ? 0 : taxiDestination.hashCode()) * 31;
        String str = this.szNumber;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.szName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.purpose;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.notGrouped;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        LocalDateTime localDateTime = this.datetime;
        if (localDateTime != null) {
            i = localDateTime.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        TaxiDestination taxiDestination = this.destination;
        String str = this.szNumber;
        String str2 = this.szName;
        String str3 = this.purpose;
        Boolean bool = this.notGrouped;
        LocalDateTime localDateTime = this.datetime;
        // Prints the same six fields and leaves out uuid, entity and item.
        StringBuilder sb = new StringBuilder("TaxiDraft(destination=");
        sb.append(taxiDestination);
        sb.append(", szNumber=");
        sb.append(str);
        sb.append(", szName=");
        Utils.appendFour(sb, str2, ", purpose=", str3, ", notGrouped=");
        sb.append(bool);
        sb.append(", datetime=");
        sb.append(localDateTime);
        sb.append(")");
        return sb.toString();
    }
}
