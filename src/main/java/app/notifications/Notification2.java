/*
 * Immutable value for one notification row: its id, owning group, timestamp, title, message and
 * read flag. The constructor stores the six values as given, and equals, hashCode and toString are
 * all built from the same six fields, so two instances holding the same column values compare
 * equal and hash alike.
 */
package app.notifications;

import java.time.Instant;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

import support2.NullChecks;

public final class Notification2 {
    public final long notificationId;

    public final long groupId;

    public final Instant datetime;

    public final String title;

    public final String message;

    public final boolean isRead;

    /**
     * The id parameter is stored as notificationId. The datetime is stored as passed, and hashCode
     * later dereferences it.
     */
    public Notification2(long id, long groupId, Instant datetime, String title, String message, boolean isRead) {
        NullChecks.f(title, "title");
        NullChecks.f(message, "message");
        this.notificationId = id;
        this.groupId = groupId;
        this.datetime = datetime;
        this.title = title;
        this.message = message;
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        Notification2 notification2 = (Notification2) obj;
        // Fields are compared cheapest first: the two longs, then datetime, title and message. The
        // isRead flag decides the result only once message matches.
        if (this.notificationId != notification2.notificationId) {
            return false;
        }
        if (this.groupId != notification2.groupId) {
            return false;
        }
        if (!NullChecks.b(this.datetime, notification2.datetime)) {
            return false;
        }
        if (!NullChecks.b(this.title, notification2.title)) {
            return false;
        }
        if (NullChecks.b(this.message, notification2.message)) {
            return this.isRead == notification2.isRead;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, and the terms are
        // combined with multiplier 31; the boolean adds 1231 or 1237. For id 1 and groupId 2 the
        // first step gives (1*31+2)*31 = 1023 before datetime's hash is added.
        long idValue = this.notificationId;
        long groupIdValue = this.groupId;
        return LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((this.datetime.hashCode() + (((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (groupIdValue ^ (groupIdValue >>> 32)))) * 31)) * 31, 31, this.title), 31, this.message) + (this.isRead ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder concatLongBetween = LayoutUtilsKt.concatLongBetween(this.notificationId, "Notification(id=", ", groupId=");
        concatLongBetween.append(this.groupId);
        concatLongBetween.append(", datetime=");
        concatLongBetween.append(this.datetime);
        Utils.appendFour(concatLongBetween, ", title=", this.title, ", message=", this.message);
        concatLongBetween.append(", isRead=");
        concatLongBetween.append(this.isRead);
        concatLongBetween.append(")");
        return concatLongBetween.toString();
    }
}
