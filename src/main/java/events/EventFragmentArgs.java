/*
 * Holds the single navigation argument eventUuid for an event screen and rebuilds it from a
 * Bundle. fromBundle first requires the key to be present, then requires its string to be
 * non-null, and each check throws IllegalArgumentException with its own message. Equality and hash
 * depend on eventUuid alone.
 */
package events;

import android.os.Bundle;

import app.coroutines.StringBuilderHelper;

import navigation.NavigationArgs;

import support2.NullChecks;

import app.util.MiscUtilsKt;

public final class EventFragmentArgs implements NavigationArgs {
    public final String eventUuid;

    public EventFragmentArgs(String str) {
        this.eventUuid = str;
    }

    public static final EventFragmentArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasKey(bundle, "bundle", EventFragmentArgs.class, "eventUuid")) {
            throw new IllegalArgumentException("Required argument \"eventUuid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("eventUuid");
        if (string != null) {
            return new EventFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventFragmentArgs)) {
            return false;
        }
        return NullChecks.areEqual(this.eventUuid, ((EventFragmentArgs) obj).eventUuid);
    }

    @Override
    public final int hashCode() {
        // eventUuid is expected to be non-null here, which fromBundle guarantees; an instance
        // built directly with null would throw on hashCode.
        return this.eventUuid.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("EventFragmentArgs(eventUuid=", this.eventUuid, ")");
    }
}
