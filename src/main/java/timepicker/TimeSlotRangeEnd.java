/*
 * A TimeSlot subtype that adds a single isEnd flag, fixed at construction.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotRangeEnd extends TimeSlot {
  public final boolean isEnd;

  public TimeSlotRangeEnd(LocalTime time, boolean isEnd) {
    super(time);
    this.isEnd = isEnd;
  }
}
