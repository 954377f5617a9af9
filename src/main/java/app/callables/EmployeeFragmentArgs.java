/*
 * Holds the three navigation arguments of the employee screen and rebuilds them from a Bundle.
 * fromBundle is the only validating entry point: employeeId must be present and non-null, while
 * the two flags fall back to false when their keys are absent. equals, hashCode and toString cover
 * all three fields, so two argument sets compare by value.
 */
package app.callables;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import app.continuation.CoroutineUtils;
import app.continuations.NavArgs;
import support2.NullChecks;

public final class EmployeeFragmentArgs implements NavArgs {
    public final String employeeId;
    public final boolean withBirthdayReminder;
    public final boolean isModal;

    public EmployeeFragmentArgs(String employeeId, boolean withBirthdayReminder, boolean isModal) {
        this.employeeId = employeeId;
        this.withBirthdayReminder = withBirthdayReminder;
        this.isModal = isModal;
    }

    public static final EmployeeFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        // A missing key and a null value throw IllegalArgumentException with different messages. A
        // bundle holding only employeeId yields both flags false.
        if (MiscUtilsKt.containsArgument(bundle, "bundle", EmployeeFragmentArgs.class, "employeeId")) {
            String string = bundle.getString("employeeId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("withBirthdayReminder")) {
                z = bundle.getBoolean("withBirthdayReminder");
            } else {
                z = false;
            }
            return new EmployeeFragmentArgs(string, z, bundle.containsKey("isModal") ? bundle.getBoolean("isModal") : false);
        }
        throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EmployeeFragmentArgs) || !NullChecks.areEqual(this.employeeId, ((EmployeeFragmentArgs) other).employeeId) || this.withBirthdayReminder != ((EmployeeFragmentArgs) other).withBirthdayReminder || this.isModal != ((EmployeeFragmentArgs) other).isModal) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants 1231 and 1237. For an employeeId hash h, with
        // withBirthdayReminder true and isModal false, the result is (h*31+1231)*31+1237, computed
        // with int overflow.
        return (this.employeeId.hashCode() * 31 + (this.withBirthdayReminder ? 1231 : 1237)) * 31 + (this.isModal ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CoroutineUtils.appendBooleanAndString(new StringBuilder("EmployeeFragmentArgs(employeeId=").append(this.employeeId).append(", withBirthdayReminder=")
                .append(this.withBirthdayReminder).append(", isModal="), this.isModal, ")");
    }
}
