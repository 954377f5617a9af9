/*
 * Holds one application result row as an immutable value: application code, user, a status enum,
 * an integer position, an optional date and an optional comment. The position is the column the
 * result queries sort on, and every field takes part in equals, hashCode and toString.
 */
package app.model;

import java.time.LocalDateTime;

import calendar.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationResult {

    public final String applicationCode;

    public final String username;

    public final ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status status;

    public final int index;

    public final LocalDateTime date;

    public final String comment;

    /**
     * The int parameter i is stored as index; only code, username and status are null-checked, so
     * date and comment may be null.
     */
    public ApplicationResult(String applicationCode, String username, ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status status, int i, LocalDateTime date, String comment) {
        Intrinsics.checkNotNullParameter(applicationCode, "applicationCode");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(status, "status");
        this.applicationCode = applicationCode;
        this.username = username;
        this.status = status;
        this.index = i;
        this.date = date;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationResult)) {
            return false;
        }
        ApplicationResult applicationResult = (ApplicationResult) other;
        if (!Intrinsics.areEqual(this.applicationCode, applicationResult.applicationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, applicationResult.username)) {
            return false;
        }
        if (this.status != applicationResult.status) {
            return false;
        }
        if (this.index != applicationResult.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, applicationResult.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, applicationResult.comment);
    }

    @Override
    public final int hashCode() {
        // The same 31-multiplier chain as Agreement, with index added as its own int value after
        // status; e.g. hashes 1, 2 and 3 with index 4 give (((1*31+2)*31+3)*31+4)*31 = 986110, and
        // a null date and comment then add 0 around one more *31, giving 30569410.
        int hash = ((((((this.applicationCode.hashCode() * 31) + this.username.hashCode()) * 31) + this.status.hashCode()) * 31) + this.index) * 31;
        LocalDateTime date = this.date;
        int hash2 = (hash + (date == null ? 0 : date.hashCode())) * 31;
        String comment = this.comment;
        return hash2 + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Utils.newBuilderFromFive("ApplicationResult(applicationCode=", this.applicationCode, ", username=", this.username, ", status=").append(this.status).append(", index=").append(this.index).append(", date=").append(this.date).append(", comment=").append(this.comment).append(")").toString();
    }
}
