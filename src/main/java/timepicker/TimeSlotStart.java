/*
 * A TimeSlot subtype that adds a single isStart flag, fixed at construction.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotStart extends TimeSlot {
  public final boolean isStart;

  public TimeSlotStart(LocalTime time, boolean isStart) {
    super(time);
    this.isStart = isStart;
  }
}
