/*
 * Checked exception whose intervals list CreateGymRecordsCallback joins into the text of the
 * busy-interval dialog.
 */
package app.gym.records;

import java.util.ArrayList;

public final class BusyIntervalsException extends Exception {

    public final ArrayList intervals;

    public BusyIntervalsException(ArrayList intervals) {
        super();
        this.intervals = intervals;
    }
}
