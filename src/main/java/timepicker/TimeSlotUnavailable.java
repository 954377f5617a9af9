/*
 * A TimeSlot subtype without extra fields; only its class distinguishes it.
 */
package timepicker;

import java.time.LocalTime;

public final class TimeSlotUnavailable extends TimeSlot {
  public TimeSlotUnavailable(LocalTime time) {
    super(time);
  }
}
