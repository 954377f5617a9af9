/*
 * A TimeSlot subtype that adds two flags, isStart and isEnd, both fixed at construction.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotRange extends TimeSlot {
  public final boolean isEnd;

  public final boolean isStart;

  public TimeSlotRange(LocalTime time, boolean isStart, boolean isEnd) {
    super(time);
    this.isStart = isStart;
    this.isEnd = isEnd;
  }
}
