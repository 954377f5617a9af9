/*
 * Base of the slot types: each holds one LocalTime. toString names the concrete subclass, for
 * example TimeSlotBooked(time=10:00), which TimePickerCallback logs.
 */
package timepicker;

import java.time.LocalTime;

public abstract class TimeSlot {
  public final LocalTime time;

  public TimeSlot(LocalTime time) {
    this.time = time;
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "(time=" + time + ")";
  }
}
