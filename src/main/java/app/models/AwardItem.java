/*
 * Value object for one award entry in a promotion list. It holds identity, grouping, text, two
 * award labels and their optional sums, and all eight fields take part in value equality.
 */
package app.models;

import support2.NullChecks;

public final class AwardItem extends PromotionListEntry {
    public final String uuid;
    public final String groupUuid;
    public final String title;
    public final String description;
    public final String award1;
    public final String award2;
    public final Double award1Sum;
    public final Double award2Sum;

    /**
     * uuid, groupUuid and title are required, while description, both award labels and both sums
     * may be null.
     */
    public AwardItem(String uuid,String groupUuid,String title,String description,String award1,String award2,Double award1Sum,Double award2Sum) {
        NullChecks.checkParameter(uuid, "uuid");
        NullChecks.checkParameter(groupUuid, "groupUuid");
        NullChecks.checkParameter(title, "title");
        this.uuid = uuid;
        this.groupUuid = groupUuid;
        this.title = title;
        this.description = description;
        this.award1 = award1;
        this.award2 = award2;
        this.award1Sum = award1Sum;
        this.award2Sum = award2Sum;

    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if (!(obj instanceof AwardItem)) return false;
        AwardItem other = (AwardItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // null-aware check treats two null optional fields as equal.
        if (!NullChecks.areEqual(this.uuid, other.uuid)) return false;
        if (!NullChecks.areEqual(this.groupUuid, other.groupUuid)) return false;
        if (!NullChecks.areEqual(this.title, other.title)) return false;
        if (!NullChecks.areEqual(this.description, other.description)) return false;
        if (!NullChecks.areEqual(this.award1, other.award1)) return false;
        if (!NullChecks.areEqual(this.award2, other.award2)) return false;
        if (!NullChecks.areEqual(this.award1Sum, other.award1Sum)) return false;
        if (!NullChecks.areEqual(this.award2Sum, other.award2Sum)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null optional field adds 0. For
        // example, uuid hash 1 and groupUuid hash 2 give 1*31+2 = 33 before title is added.
        int result = this.uuid.hashCode();
        result = result * 31 + this.groupUuid.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.award1 == null ? 0 : this.award1.hashCode());
        result = result * 31 + (this.award2 == null ? 0 : this.award2.hashCode());
        result = result * 31 + (this.award1Sum == null ? 0 : this.award1Sum.hashCode());
        result = result * 31 + (this.award2Sum == null ? 0 : this.award2Sum.hashCode());
        return result;
    }

    /**
     * The label "Item" does not match the class name. Null optional fields print as "null".
     */
    public final String toString() {
        return "Item(uuid=" + uuid + ", groupUuid=" + groupUuid + ", title=" + title + ", description=" + description + ", award1=" + award1 + ", award2=" + award2 + ", award1Sum=" + award1Sum + ", award2Sum=" + award2Sum +
        ")";
    }
}
