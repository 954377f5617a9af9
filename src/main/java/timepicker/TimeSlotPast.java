/*
 * A TimeSlot subtype adding nothing beyond the inherited time.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotPast extends TimeSlot {
  public TimeSlotPast(LocalTime time) {
    super(time);
  }
}
