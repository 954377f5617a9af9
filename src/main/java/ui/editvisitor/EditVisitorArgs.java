/*
 * Carries the one navigation argument of the edit-visitor screen, the visitor id, and rebuilds it
 * from a Bundle. Equality, hash code and toString all rest on visitorId alone.
 */
package ui.editvisitor;

import android.os.Bundle;

import app.continuation.CoroutineUtils;
import app.util.MiscUtilsKt;

import androidx.navigation.NavArgs;

public final class EditVisitorArgs implements NavArgs {
    public final int visitorId;

    public EditVisitorArgs(int visitorId) {
        this.visitorId = visitorId;
    }

    public static final EditVisitorArgs fromBundle(Bundle bundle) {
        // The key is read only when MiscUtilsKt.hasBundleExtra returns true; otherwise visitorId
        // falls back to 0.
        int visitorId = MiscUtilsKt.hasBundleExtra(bundle, "bundle", EditVisitorArgs.class, "visitorId") ? bundle.getInt("visitorId") : 0;
        return new EditVisitorArgs(visitorId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditVisitorArgs)) {
            return false;
        }
        EditVisitorArgs args = (EditVisitorArgs) other;
        return visitorId == args.visitorId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so two args with equal ids always share a hash.
        return visitorId;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.concatWithInt(visitorId, "EditVisitorFragmentArgs(visitorId=", ")");
    }
}
