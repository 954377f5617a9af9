/*
 * Mutable pairing of a NotificationsGroup with an integer count, compared and hashed on both
 * fields.
 */
package app.notifications;

import support2.NullChecks;

public final class NotificationsGroupWithCount {
    public NotificationsGroup group;

    /**
     * Both fields are public and mutable. Changing them after the object is placed in a hash-based
     * collection changes its hash and can make it unfindable.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsGroupWithCount)) {
            return false;
        }
        NotificationsGroupWithCount notificationsGroupWithCount = (NotificationsGroupWithCount) obj;
        if (NullChecks.b(this.group, notificationsGroupWithCount.group)) {
            return this.count == notificationsGroupWithCount.count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This dereferences group, so a null group throws NullPointerException. For a group hash
        // of 10 and a count of 3 the result is 313.
        return (this.group.hashCode() * 31) + this.count;
    }

    @Override
    public final String toString() {
        NotificationsGroup notificationsGroup = this.group;
        int groupCount = this.count;
        StringBuilder builder = new StringBuilder("NotificationsGroupWithCount(notificationsGroup=");
        builder.append(notificationsGroup);
        builder.append(", count=");
        builder.append(groupCount);
        builder.append(")");
        return builder.toString();
    }
}
