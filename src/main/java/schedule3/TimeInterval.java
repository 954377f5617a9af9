/*
 * Immutable pair of start and end LocalTime values, stored as given without checking their order
 * or nulls.
 */
package schedule3;

import java.time.LocalTime;

public abstract class TimeInterval {

    final public LocalTime startTime;
    final public LocalTime endTime;

    public TimeInterval(LocalTime startTime, LocalTime endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
