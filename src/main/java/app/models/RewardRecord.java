/*
 * Value object for one reward entry in a promotion list, describing a person's name, job,
 * department, hire date and description. All six fields take part in equality and hashing.
 */
package app.models;

import java.time.LocalDate;

import support2.NullChecks;

public final class RewardRecord extends PromotionListEntry {
    public final String uuid;
    public final String friendName;
    public final String jobTitle;
    public final String departmentName;
    public final LocalDate hiredDate;
    public final String description;

    /**
     * hiredDate is the only parameter allowed to be null. The other five are checked and rejected
     * if null.
     */
    public RewardRecord(String uuid,String friendName,String jobTitle,String departmentName,LocalDate hiredDate,String description) {
        NullChecks.checkParameter(uuid, "uuid");
        NullChecks.checkParameter(friendName, "friendName");
        NullChecks.checkParameter(jobTitle, "jobTitle");
        NullChecks.checkParameter(departmentName, "departmentName");
        NullChecks.checkParameter(description, "description");
        this.uuid = uuid;
        this.friendName = friendName;
        this.jobTitle = jobTitle;
        this.departmentName = departmentName;
        this.hiredDate = hiredDate;
        this.description = description;

    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if (!(obj instanceof RewardRecord)) return false;
        RewardRecord other = (RewardRecord) obj;
        if (!NullChecks.areEqual(this.uuid, other.uuid)) return false;
        if (!NullChecks.areEqual(this.friendName, other.friendName)) return false;
        if (!NullChecks.areEqual(this.jobTitle, other.jobTitle)) return false;
        if (!NullChecks.areEqual(this.departmentName, other.departmentName)) return false;
        // The null-aware comparison treats two missing hire dates as equal.
        if (!NullChecks.areEqual(this.hiredDate, other.hiredDate)) return false;
        if (!NullChecks.areEqual(this.description, other.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.uuid.hashCode();
        int result = hash * 31 + this.friendName.hashCode();
        result = result * 31 + this.jobTitle.hashCode();
        result = result * 31 + this.departmentName.hashCode();
        // A missing hire date adds 0 at this step, so a record without a date hashes as if the
        // date's hash were 0.
        result = result * 31 + (this.hiredDate == null ? 0 : this.hiredDate.hashCode());
        // The hash variable is reused here as the running value times 31, and the description hash
        // is then added to it. The result is the same 31-based fold used for the earlier fields.
        hash = result * 31;
        result = hash + this.description.hashCode();
        return result;
    }

    public final String toString() {
        return "Reward(uuid=" + uuid + ", friendName=" + friendName + ", jobTitle=" + jobTitle + ", departmentName=" + departmentName + ", hiredDate=" + hiredDate + ", description=" + description +
        ")";
    }
}
