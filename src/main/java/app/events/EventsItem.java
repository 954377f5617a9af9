/*
 * Holds one events-list entry as up to fifteen nullable record slots, one per kind of event such
 * as transport, food, gym, taxi, quiz and a list of greeting cards. The constructor takes every
 * slot plus a bit mask that forces chosen slots to null, and the object never changes after that.
 * Value semantics come from equals, hashCode and toString, which all walk the slots in the same
 * declaration order. hashCode and toString also account for a customEvent position between
 * taxiRecord and quiz, which has no field and always counts as null.
 */
package app.events;

import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.meeting.ConfirmMeetingRecord;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import election2.ElectionRecord;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import event.Event;
import app.calsazo.CalsaZoRecord;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import app.work2.AddWorkRecord;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard;
import app.quiz2.Quiz;
import kotlin.jvm.internal.Intrinsics;

public final class EventsItem {
   public final TransportRecord transportRecord;
   public final FoodRecord foodRecord;
   public final GymRecord gymRecord;
   public final ConfirmMeetingRecord meetingRecord;
   public final Birthday birthday;
   public final MilaRex milaRex;
   public final ElectionRecord electionRecord;
   public final HealthyFoodRecord healthyFoodRecord;
   public final Event eventRecord;
   public final CalsaZoRecord calsaZoRecord;
   public final BrileVelRecord addShiftRecord;
   public final AddWorkRecord addWorksRecord;
   public final List<GreetingCard> dorlaRen;
   public final TaxiRecord taxiRecord;
   public final Quiz quiz;

   // Bits of defaultMask mark arguments that fall back to null; bit 0x4000 belongs to the unused customEvent
   public EventsItem(TransportRecord transportRecord, FoodRecord foodRecord, GymRecord gymRecord, ConfirmMeetingRecord meetingRecord, Birthday birthday, MilaRex milaRex, ElectionRecord electionRecord, HealthyFoodRecord healthyFoodRecord, Event eventRecord, CalsaZoRecord calsaZoRecord, BrileVelRecord addShiftRecord, AddWorkRecord addWorksRecord, List dorlaRen, TaxiRecord taxiRecord, Quiz quiz, int defaultMask) {
      // Each check below replaces the argument itself before the fields are assigned, so a flagged
      // slot ends up null even when the caller passed a non-null value. For example, a mask of 3
      // (1 | 2) nulls transportRecord and foodRecord and keeps all the others. A mask of 32768
      // nulls only quiz.
      if ((defaultMask & 1) != 0) {
         transportRecord = null;
      }

      if ((defaultMask & 2) != 0) {
         foodRecord = null;
      }

      if ((defaultMask & 4) != 0) {
         gymRecord = null;
      }

      if ((defaultMask & 8) != 0) {
         meetingRecord = null;
      }

      if ((defaultMask & 16) != 0) {
         birthday = null;
      }

      if ((defaultMask & 32) != 0) {
         milaRex = null;
      }

      if ((defaultMask & 64) != 0) {
         electionRecord = null;
      }

      if ((defaultMask & 128) != 0) {
         healthyFoodRecord = null;
      }

      if ((defaultMask & 256) != 0) {
         eventRecord = null;
      }

      if ((defaultMask & 512) != 0) {
         calsaZoRecord = null;
      }

      if ((defaultMask & 1024) != 0) {
         addShiftRecord = null;
      }

      if ((defaultMask & 2048) != 0) {
         addWorksRecord = null;
      }

      if ((defaultMask & 4096) != 0) {
         dorlaRen = null;
      }

      if ((defaultMask & 8192) != 0) {
         taxiRecord = null;
      }

      // There is no test for 16384, so a mask with only that bit set leaves every argument exactly
      // as it was given.
      if ((defaultMask & 32768) != 0) {
         quiz = null;
      }

      // Assignment happens only after all mask checks have run. No argument is checked for null,
      // so any field may be null.
      this.transportRecord = transportRecord;
      this.foodRecord = foodRecord;
      this.gymRecord = gymRecord;
      this.meetingRecord = meetingRecord;
      this.birthday = birthday;
      this.milaRex = milaRex;
      this.electionRecord = electionRecord;
      this.healthyFoodRecord = healthyFoodRecord;
      this.eventRecord = eventRecord;
      this.calsaZoRecord = calsaZoRecord;
      this.addShiftRecord = addShiftRecord;
      this.addWorksRecord = addWorksRecord;
      this.dorlaRen = dorlaRen;
      this.taxiRecord = taxiRecord;
      this.quiz = quiz;
   }

   @Override
   public final boolean equals(Object other) {
      // Slots are compared in declaration order with Intrinsics.areEqual, which treats two nulls
      // as equal and otherwise calls equals on this side's value. The first slot that differs ends
      // the comparison with false.
      if (this == other) {
         return true;
      } else if (!(other instanceof EventsItem)) {
         return false;
      } else {
         EventsItem that = (EventsItem)other;
         if (!Intrinsics.areEqual(this.transportRecord, that.transportRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.foodRecord, that.foodRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gymRecord, that.gymRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.meetingRecord, that.meetingRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthday, that.birthday)) {
            return false;
         } else if (!Intrinsics.areEqual(this.milaRex, that.milaRex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.electionRecord, that.electionRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.healthyFoodRecord, that.healthyFoodRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventRecord, that.eventRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.calsaZoRecord, that.calsaZoRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addShiftRecord, that.addShiftRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addWorksRecord, that.addWorksRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dorlaRen, that.dorlaRen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxiRecord, that.taxiRecord)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.quiz, that.quiz);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Polynomial hash: each slot's hash, or 0 for null, is added and the sum is multiplied by
      // 31, with int overflow wrapping silently. With only transportRecord set to hash h, the
      // result is h times 31 to the 15th power: one factor here, twelve from the next lines and
      // two from the 961 step. With only quiz set to hash q, the result is exactly q. With every
      // slot null, it is 0.
      int result = (this.transportRecord == null ? 0 : this.transportRecord.hashCode()) * 31;
      result = (result + (this.foodRecord == null ? 0 : this.foodRecord.hashCode())) * 31;
      result = (result + (this.gymRecord == null ? 0 : this.gymRecord.hashCode())) * 31;
      result = (result + (this.meetingRecord == null ? 0 : this.meetingRecord.hashCode())) * 31;
      result = (result + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
      result = (result + (this.milaRex == null ? 0 : this.milaRex.hashCode())) * 31;
      result = (result + (this.electionRecord == null ? 0 : this.electionRecord.hashCode())) * 31;
      result = (result + (this.healthyFoodRecord == null ? 0 : this.healthyFoodRecord.hashCode())) * 31;
      result = (result + (this.eventRecord == null ? 0 : this.eventRecord.hashCode())) * 31;
      result = (result + (this.calsaZoRecord == null ? 0 : this.calsaZoRecord.hashCode())) * 31;
      result = (result + (this.addShiftRecord == null ? 0 : this.addShiftRecord.hashCode())) * 31;
      result = (result + (this.addWorksRecord == null ? 0 : this.addWorksRecord.hashCode())) * 31;
      result = (result + (this.dorlaRen == null ? 0 : this.dorlaRen.hashCode())) * 31;
      // 961 = 31 * 31: the always-null customEvent slot contributes 0
      result = (result + (this.taxiRecord == null ? 0 : this.taxiRecord.hashCode())) * 961;
      // quiz is added last without a multiplier, matching the final term of equals. Objects that
      // are equal therefore get the same hash.
      return result + (this.quiz == null ? 0 : this.quiz.hashCode());
   }

   @Override
   public final String toString() {
      // Lists every slot in declaration order, with the literal customEvent=null placed between
      // taxiRecord and quiz. Each value goes through string concatenation, so a null slot prints
      // as "null".
      return "EventsItem(transportRecord=" + this.transportRecord + ", foodRecord=" + this.foodRecord + ", gymRecord=" + this.gymRecord + ", meetingRecord=" + this.meetingRecord + ", birthday=" + this.birthday + ", milaRex=" + this.milaRex + ", electionRecord=" + this.electionRecord + ", healthyFoodRecord=" + this.healthyFoodRecord + ", eventRecord=" + this.eventRecord + ", calsaZoRecord=" + this.calsaZoRecord + ", addShiftRecord=" + this.addShiftRecord + ", addWorksRecord=" + this.addWorksRecord + ", dorlaRen=" + this.dorlaRen + ", taxiRecord=" + this.taxiRecord + ", customEvent=null, quiz=" + this.quiz + ")";
   }
}
