/*
 * Holds the navigation arguments for the receivers selection screen, meaning the group to show and
 * whether items can be selected. They are read from a Bundle and compared by value.
 */
package employee.selection;

import android.os.Bundle;

import app.continuations.NavigationArgs;
import app.util.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiversSelectionArgs implements NavigationArgs {
    public final String groupId;
    public final boolean selectable;

    public ReceiversSelectionArgs(String groupId, boolean selectable) {
        this.groupId = groupId;
        this.selectable = selectable;
    }

    /**
     * Each key must pass its presence check, or IllegalArgumentException is thrown. groupId is
     * read with getString and is not null-checked here.
     */
    public static final ReceiversSelectionArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasArgument(bundle, "bundle", ReceiversSelectionArgs.class, "groupId")) {
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("groupId");
        if (!bundle.containsKey("selectable")) {
            throw new IllegalArgumentException("Required argument \"selectable\" is missing and does not have an android:defaultValue");
        }
        return new ReceiversSelectionArgs(string, bundle.getBoolean("selectable"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiversSelectionArgs)) {
            return false;
        }
        ReceiversSelectionArgs receiversSelectionArgs = (ReceiversSelectionArgs) obj;
        return Intrinsics.areEqual(this.groupId, receiversSelectionArgs.groupId) && this.selectable == receiversSelectionArgs.selectable;
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        // Adds the Java Boolean hash to 31 times the group hash. For example, a null groupId gives
        // 1231 when selectable is true and 1237 when it is false.
        return (this.selectable ? 1231 : 1237) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ReceiversSelectionFragmentArgs(groupId=" + this.groupId + ", selectable=" + this.selectable + ')';
    }
}
