/*
 * Navigation argument holder for the id of the group to edit, read from a Bundle with 0 as the
 * default when the key is missing. Equality, hashing and toString use only that id.
 */
package app.meeting.group;

import android.os.Bundle;

import app.continuations.NavArgs;

import app.util.MiscUtilsKt;

public final class GroupFragmentArgs implements NavArgs {
    public final long groupId;

    public GroupFragmentArgs(long j) {
        this.groupId = j;
    }

    public static final GroupFragmentArgs fromBundle(Bundle bundle) {
        long j;
        // When the key is missing, the id falls back to 0, which GroupScreenProvider treats as a
        // new group: the factory gets null and its other mode returns true.
        if (MiscUtilsKt.hasBundleExtra(bundle, "bundle", GroupFragmentArgs.class, "groupId")) {
            j = bundle.getLong("groupId");
        } else {
            j = 0;
        }
        return new GroupFragmentArgs(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupFragmentArgs)) {
            return false;
        }
        if (this.groupId != ((GroupFragmentArgs) obj).groupId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.groupId);
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.concatLong(this.groupId, "GroupFragmentArgs(groupId=", ")");
    }
}
