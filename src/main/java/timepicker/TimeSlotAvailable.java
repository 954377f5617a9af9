/*
 * A TimeSlot subtype with no extra state; only its class sets it apart.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotAvailable extends TimeSlot {
  public TimeSlotAvailable(LocalTime time) {
    super(time);
  }
}
