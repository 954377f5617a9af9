/*
 * A TimeSlot subtype with no extra state; its class alone marks the slot.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotBooked extends TimeSlot {
  public TimeSlotBooked(LocalTime time) {
    super(time);
  }
}
