/*
 * Checked exception holding the dates that could not be created; the list is null-checked at
 * construction.
 */
package app.gym.records;

import support2.NullChecks;

import java.util.List;

public final class FailedDatesException extends Exception {
    public final List failedDates;

    public FailedDatesException(List failedDated) {
        super();
        NullChecks.checkNotNullParameter(failedDated, "failedDated");
        this.failedDates = failedDated;
    }
}
