/*
 * Immutable holder of three arguments, read from a Bundle by fromBundle and compared by value.
 * fromBundle rejects a Bundle that lacks any of the three keys or holds a null movementId, so
 * every instance it builds has a non-null id.
 */
package app.movement.ui;

import android.os.Bundle;

import app.util.MiscUtilsKt;

import app.continuation.CoroutineUtils;

import app.continuations.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class MovementFragmentArgs implements g_2 {
    public final String movementId;

    public final boolean isLeader;

    public final boolean isRoot;

    public MovementFragmentArgs(final String movementId, final boolean isLeader, final boolean isRoot) {
        this.movementId = movementId;
        this.isLeader = isLeader;
        this.isRoot = isRoot;
    }

    public static final MovementFragmentArgs fromBundle(final Bundle bundle) {
        String movementId;
        boolean isLeader;
        boolean isRoot;
        // Presence of movementId is tested through MiscUtilsKt.hasBundleExtra; a missing key and a
        // null value throw different IllegalArgumentExceptions.
        if (MiscUtilsKt.hasBundleExtra(bundle, "bundle", MovementFragmentArgs.class, "movementId")) {
            movementId = bundle.getString("movementId");
            if (movementId == null) {
                throw new IllegalArgumentException("Argument \"movementId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"movementId\" is missing and does not have an android:defaultValue");
        }
        // containsKey is needed because getBoolean returns false for an absent key, which would
        // hide a missing argument.
        if (bundle.containsKey("isLeader")) {
            isLeader = bundle.getBoolean("isLeader");
        } else {
            throw new IllegalArgumentException("Required argument \"isLeader\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isRoot")) {
            isRoot = bundle.getBoolean("isRoot");
        } else {
            throw new IllegalArgumentException("Required argument \"isRoot\" is missing and does not have an android:defaultValue");
        }
        return new MovementFragmentArgs(movementId, isLeader, isRoot);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MovementFragmentArgs)) {
            return false;
        }
        MovementFragmentArgs other = (MovementFragmentArgs) object;
        // areEqual compares the ids with equals and also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.movementId, other.movementId)) {
            return false;
        }
        if (this.isLeader != other.isLeader) {
            return false;
        }
        return this.isRoot == other.isRoot;
    }

    @Override
    public final int hashCode() {
        // movementId must be non-null here, which fromBundle ensures; 1231 and 1237 are Boolean's
        // hash codes for true and false. Example: id "a" (hash 97), isLeader true and isRoot false
        // give 31 * (31 * 97 + 1231) + 1237 = 132615.
        int result = this.movementId.hashCode();
        return 31 * (31 * result + (this.isLeader ? 1231 : 1237)) + (this.isRoot ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("MovementFragmentArgs(movementId=");
        result.append(this.movementId);
        result.append(", isLeader=");
        result.append(this.isLeader);
        result.append(", isRoot=");
        // The builder, isRoot and the closing parenthesis go to
        // CoroutineUtils.appendBooleanAndString, whose return value becomes the result.
        return CoroutineUtils.appendBooleanAndString(result, this.isRoot, ")");
    }
}
