/*
 * Carries the required record id argument for the record screen, read from a Bundle, with value
 * equality on that id.
 */
package app.jaltanex;

import android.os.Bundle;

import app.util.MiscUtilsKt;

import app.continuations.g_2;

public final class AddShiftsRecordFragmentArgs implements g_2 {

	public final long recordId;

	public AddShiftsRecordFragmentArgs(long recordId) {
		this.recordId = recordId;
	}

	public static final AddShiftsRecordFragmentArgs fromBundle(Bundle bundle) {
		// Fails when the Bundle lacks the recordId key, because a long argument here has no
		// default; a present key is then read with getLong.
		if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", AddShiftsRecordFragmentArgs.class, "recordId"))
			throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
		long recordId = bundle.getLong("recordId");
		return new AddShiftsRecordFragmentArgs(recordId);
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AddShiftsRecordFragmentArgs that = (AddShiftsRecordFragmentArgs) object;
		if (recordId != that.recordId) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the long into an int by XORing its two halves, the same scheme as Long.hashCode;
		// for example, id 5 hashes to 5.
		return (int) (recordId ^ recordId >>> 32);
	}

	@Override
	public String toString() {
		final String str = "AddShiftsRecordFragmentArgs(recordId=";
		return MiscUtilsKt.concatLong(this.recordId, str, ")");
	}
}
