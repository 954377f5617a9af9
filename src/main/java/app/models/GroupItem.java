/*
 * Value object for a group entry in a promotion list, identified by a required uuid and title that
 * are both used for equality.
 */
package app.models;

import support2.NullChecks;

public final class GroupItem extends PromotionListEntry {
    public final String uuid;
    public final String title;

    public GroupItem(String uuid,String title) {
        NullChecks.checkParameter(uuid, "uuid");
        NullChecks.checkParameter(title, "title");
        this.uuid = uuid;
        this.title = title;

    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if (!(obj instanceof GroupItem)) return false;
        GroupItem other = (GroupItem) obj;
        if (!NullChecks.areEqual(this.uuid, other.uuid)) return false;
        if (!NullChecks.areEqual(this.title, other.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int uuidHash = this.uuid.hashCode();
        // The result is uuid hash times 31 plus title hash. For uuid "a" (97) and title "b" (98)
        // that gives 97*31+98 = 3105.
        int result = uuidHash * 31 + this.title.hashCode();
        return result;
    }

    public final String toString() {
        return "Group(uuid=" + uuid + ", title=" + title +
        ")";
    }
}
