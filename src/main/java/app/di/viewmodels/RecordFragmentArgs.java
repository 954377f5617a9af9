/*
 * Holds the record screen's navigation arguments. Values read from a Bundle have value equality,
 * so two instances with the same ids are equal and hash alike.
 */
package app.di.viewmodels;

import android.os.Bundle;

import app.draberel.LayoutUtilsKt;
import app.util.MiscUtilsKt;

public final class RecordFragmentArgs implements x5.g_2 {
    public final long recordId;
    public final long roomId;


    public RecordFragmentArgs(long recordId, long roomId) {
        this.recordId = recordId;
        this.roomId = roomId;
    }

    public static final RecordFragmentArgs fromBundle(Bundle bundle) {
        // recordId is required and throws if it is absent. roomId is optional and defaults to 0.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", RecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("recordId");
        long jLongValue = bundle.containsKey("roomId") ? bundle.getLong("roomId") : 0L;
        return new RecordFragmentArgs(j, jLongValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordFragmentArgs)) {
            return false;
        }
        RecordFragmentArgs that = (RecordFragmentArgs) other;
        return that.recordId == this.recordId && this.roomId == that.roomId;
    }

    @Override
    public final int hashCode() {
        long j = this.recordId;
        long j2 = this.roomId;
        // Each long is folded as in Long.hashCode, then combined as 31 * first + second. For
        // example, recordId 1 and roomId 2 give 31 + 2 = 33.
        return ((int) (j ^ (j >>> 32))) * 31 + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sbConcatLongBetween = LayoutUtilsKt.concatLongBetween(this.recordId, "RecordFragmentArgs(recordId=", ", roomId=");
        return LayoutUtilsKt.appendLongThenText(this.roomId, ")", sbConcatLongBetween);
    }
}
