/*
 * Holds one calendar day's date together with flags for arriving, departure and other events,
 * selection, and first or last position. Value equality and the hash cover all seven fields.
 * isFirst and isLast are the only mutable flags, so setting them changes both equals and hashCode.
 */
package app.events;

import support2.NullChecks;
import text.StringBuilders;

import java.time.LocalDate;

public final class EventsCalendarItem {
   public final LocalDate date;
   public final boolean isArrivingExist;
   public final boolean isDepartureExist;
   public final boolean isAnotherEventsExist;
   public final boolean isSelected;
   public boolean isFirst;
   public boolean isLast;

   // Bits 2, 4 and 8 of defaults reset the matching flag to false
   public EventsCalendarItem(LocalDate date, boolean isArrivingExist, boolean isDepartureExist, boolean isAnotherEventsExist, int defaults) {
      // Selected, first and last always start false here. For example, defaults 6 sets bits 2 and
      // 4, forcing arriving and departure to false while keeping isAnotherEventsExist as passed.
      this(date, (defaults & 2) != 0 ? false : isArrivingExist, (defaults & 4) != 0 ? false : isDepartureExist, (defaults & 8) != 0 ? false : isAnotherEventsExist, false, false, false);
   }

   public EventsCalendarItem(LocalDate date, boolean isArrivingExist, boolean isDepartureExist, boolean isAnotherEventsExist, boolean isSelected, boolean isFirst, boolean isLast) {
      super();
      // The date is checked before any field is assigned. Every other field is a primitive flag.
      NullChecks.checkNotNullParameter(date, "date");
      this.date = date;
      this.isArrivingExist = isArrivingExist;
      this.isDepartureExist = isDepartureExist;
      this.isAnotherEventsExist = isAnotherEventsExist;
      this.isSelected = isSelected;
      this.isFirst = isFirst;
      this.isLast = isLast;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("EventsCalendarItem(date=").append(this.date).append(", isArrivingExist=").append(this.isArrivingExist).append(", isDepartureExist=").append(this.isDepartureExist).append(", isAnotherEventsExist=").append(this.isAnotherEventsExist).append(", isSelected=").append(this.isSelected).append(", isFirst=").append(this.isFirst).append(", isLast="), this.isLast, ")");
   }

   @Override
   public final int hashCode() {
      // Starts from the date's hash and folds in each flag with factor 31. The values 1231 and
      // 1237 are the ones Boolean.hashCode gives for true and false, and the fields match those
      // compared in equals, so equal items hash alike.
      int result = this.date.hashCode();
      int hash = result * 31 + (this.isArrivingExist ? 1231 : 1237);
      hash = hash * 31 + (this.isDepartureExist ? 1231 : 1237);
      hash = hash * 31 + (this.isAnotherEventsExist ? 1231 : 1237);
      hash = hash * 31 + (this.isSelected ? 1231 : 1237);
      hash = hash * 31 + (this.isFirst ? 1231 : 1237);
      hash = hash * 31 + (this.isLast ? 1231 : 1237);
      return hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventsCalendarItem)) {
         return false;
      } else {
         EventsCalendarItem item = (EventsCalendarItem)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!NullChecks.areEqual(this.date, item.date)) {
            return false;
         } else if (this.isArrivingExist != item.isArrivingExist) {
            return false;
         } else if (this.isDepartureExist != item.isDepartureExist) {
            return false;
         } else if (this.isAnotherEventsExist != item.isAnotherEventsExist) {
            return false;
         } else if (this.isSelected != item.isSelected) {
            return false;
         } else if (this.isFirst != item.isFirst) {
            return false;
         } else {
            return this.isLast == item.isLast;
         }
      }
   }
}
