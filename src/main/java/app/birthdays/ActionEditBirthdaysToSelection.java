/*
 * Describes one navigation step from the birthday editor to the selection screen, carrying a group
 * id and a selectable flag. a() packs both values into a Bundle and b() returns the action's
 * resource id. equals and hashCode treat two instances as equal exactly when both fields match.
 */
package app.birthdays;

import android.os.Bundle;


import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class ActionEditBirthdaysToSelection implements x5.v_2 {
    public final String groupId;
    public final boolean selectable;

    public ActionEditBirthdaysToSelection(String groupId, boolean selectable) {
        this.groupId = groupId;
        this.selectable = selectable;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // A null group id is still stored under its key, so the Bundle holds a null entry rather
        // than lacking the key.
        bundle.putString("groupId", this.groupId);
        bundle.putBoolean("selectable", this.selectable);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_editBirthdaysFragment_to_birthdaysSelectionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionEditBirthdaysToSelection) {
                ActionEditBirthdaysToSelection that = (ActionEditBirthdaysToSelection) other;
                if (NullChecks.areEqual(this.groupId, that.groupId) && this.selectable == that.selectable) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String groupId = this.groupId;
        int groupHash;
        if (groupId == null) {
            groupHash = 0;
        } else {
            groupHash = groupId.hashCode();
        }

        // 1231 and 1237 are Boolean's own hash codes, so a null groupId with selectable true gives
        // 0 * 31 + 1231 = 1231.
        return groupHash * 31 + (this.selectable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActionEditBirthdaysFragmentToBirthdaysSelectionFragment(groupId=" + this.groupId + ", selectable=" + this.selectable + ")";
    }
}
