/*
 * Holds one application row as a value: code, name, a status enum, a date, text, a uuid and a
 * for-time flag. Only status can be reassigned after construction, and every field takes part in
 * equals and hashCode.
 */
package app.model;

import java.time.LocalDateTime;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class Application2 {

    public final String code;

    public final String name;

    /**
     * Not final, unlike the other fields; because equals and hashCode read it, changing it while
     * the object is in a HashSet or is a HashMap key leaves it stored under its old hash.
     */
    public ru.zalvevel.corpapp.core.database.dao.applications.Application.Status status;

    public final LocalDateTime date;

    public final String text;

    public final String uuid;

    public final boolean isForTime;

    /**
     * date is the only reference argument left unchecked and may be null; null for any of the
     * other five throws from Kotlin's null check.
     */
    public Application2(String code, String name, ru.zalvevel.corpapp.core.database.dao.applications.Application.Status status, LocalDateTime date, String text, String uuid, boolean isForTime) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.code = code;
        this.name = name;
        this.status = status;
        this.date = date;
        this.text = text;
        this.uuid = uuid;
        this.isForTime = isForTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Application2)) {
            return false;
        }
        Application2 application = (Application2) other;
        if (!Intrinsics.areEqual(this.code, application.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, application.name)) {
            return false;
        }
        if (this.status != application.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, application.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, application.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, application.uuid)) {
            return false;
        }
        // After the six checks above, this last one makes equality require all seven fields to
        // match.
        return this.isForTime == application.isForTime;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.code.hashCode() * 31) + this.name.hashCode()) * 31;
        int hash2 = (this.status.hashCode() + hash) * 31;
        // The flag adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(((this.date == null ? 0 : this.date.hashCode()) + hash2) * 31, 31, this.text), 31, this.uuid) + (this.isForTime ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        ru.zalvevel.corpapp.core.database.dao.applications.Application.Status applicationStatus = this.status;
        StringBuilder builder = Utils.newBuilderFromFive("Application(code=", this.code, ", name=", this.name, ", status=");
        builder.append(applicationStatus);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", isForTime=");
        return CoroutineUtils.appendBooleanAndString(builder, this.isForTime, ")");
    }
}
