/*
 * A TimeSlot subtype without fields of its own; only the class differs.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotEnd extends TimeSlot {
  public TimeSlotEnd(LocalTime time) {
    super(time);
  }
}
