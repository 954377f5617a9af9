/*
 * Holds one agreement row of an application as an immutable value: the application code, the user,
 * a result enum, an optional date and an optional comment. Equality, hashing and the text form are
 * built from every field in the same order, so two instances built from identical row values
 * compare equal and hash alike.
 */
package app.model;

import java.time.LocalDateTime;

import calendar.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class Agreement {

    public final String applicationCode;

    public final String username;

    public final ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result result;

    public final LocalDateTime date;

    public final String comment;

    /**
     * Kotlin's checkNotNullParameter throws when code, username or result is null; date and
     * comment are not checked and may be null.
     */
    public Agreement(String applicationCode, String username, ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result result, LocalDateTime date, String comment) {
        Intrinsics.checkNotNullParameter(applicationCode, "applicationCode");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(result, "result");
        this.applicationCode = applicationCode;
        this.username = username;
        this.result = result;
        this.date = date;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Agreement)) {
            return false;
        }
        Agreement agreement = (Agreement) other;
        if (!Intrinsics.areEqual(this.applicationCode, agreement.applicationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, agreement.username)) {
            return false;
        }
        // The result is an enum constant, so comparing by identity gives the same answer as
        // equals.
        if (this.result != agreement.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, agreement.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, agreement.comment);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, where a null date or comment adds 0; for example
        // hash codes 1, 2 and 3 for code, username and result, with both optionals null, give
        // ((1*31+2)*31+3)*31 = 31806, then 31806*31 = 985986 as the final value.
        int hash = ((((this.applicationCode.hashCode() * 31) + this.username.hashCode()) * 31) + this.result.hashCode()) * 31;
        LocalDateTime date = this.date;
        int hash2 = (hash + (date == null ? 0 : date.hashCode())) * 31;
        String comment = this.comment;
        return hash2 + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Utils.appendTwo(Utils.newBuilderFromFive("Agreement(applicationCode=", this.applicationCode, ", username=", this.username, ", result=").append(this.result).append(", date=").append(this.date).append(", comment="), this.comment, ")");
    }
}
