/*
 * A TimeSlot subtype with no extra state beyond its time.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotSelected extends TimeSlot {
  public TimeSlotSelected(LocalTime time) {
    super(time);
  }
}
