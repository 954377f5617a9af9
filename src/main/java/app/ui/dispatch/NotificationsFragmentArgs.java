/*
 * Carries the notifications screen's one navigation argument, groupId, and gives it bundle parsing
 * and value semantics. fromBundle requires the key to be present and fails otherwise. equals,
 * hashCode and toString depend only on groupId.
 */
package app.ui.dispatch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.MiscUtilsKt;

public final class NotificationsFragmentArgs implements NavArgs {
    public final long groupId;

    public NotificationsFragmentArgs(long groupId) {
        this.groupId = groupId;
    }

    public static final NotificationsFragmentArgs fromBundle(Bundle bundle) {
        // There is no default value, so a bundle without groupId raises IllegalArgumentException
        // rather than silently yielding 0.
        if (!MiscUtilsKt.containsArgument(bundle, "bundle", NotificationsFragmentArgs.class, "groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        long groupId = bundle.getLong("groupId");
        return new NotificationsFragmentArgs(groupId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsFragmentArgs)) {
            return false;
        }
        NotificationsFragmentArgs this2 = (NotificationsFragmentArgs) other;
        return this.groupId == this2.groupId;
    }

    @Override
    public final int hashCode() {
        long j = this.groupId;
        // Folds the high 32 bits into the low 32, as Long.hashCode does; for example, 1L << 32
        // hashes to 1, and 5 hashes to 5.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.concatLong(this.groupId, "NotificationsFragmentArgs(groupId=", ")");
    }
}
