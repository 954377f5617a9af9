/*
 * Replaces one category of entries in a shared CalendarState item list with freshly delivered
 * records, then publishes the result through the state's subject. A caller invokes the block with
 * a list; invoke builds a new instance through create that carries that list and the kind, and
 * runs invokeSuspend on it. For kinds 0 to 6, invokeSuspend keeps every current item whose slot
 * for that category is empty, wraps the new records as EventsItem values, stores the combined list
 * back into state.items and emits it. Greeting cards are first grouped by day and quizzes filtered
 * by expiry. Any other kind only attaches stored reviews to transport records and publishes
 * nothing.
 */
package app.events;

import addshift.AddShiftRecord;
import kotlin.Unit;
import calendar.CalendarState;
import app.storage.AppClock;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;
import app.records.GreetingCard;
import java.time.LocalDate;
import app.meeting.ConfirmMeetingRecord;
import app.quiz2.Quiz;
import app.dispatch.ReviewRepository;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import shift.ShiftRecordEntity;
import subjects.ItemsSubject;
import suspending.SuspendContinuation;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import app.ui.helpers.UiHelpers;
import app.calsazo.CalsaZoRecord;
import app.workmanager.WorkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CalendarItemsUpdater extends SuspendContinuation implements Function2 {
   /**
    * The list handed to create. invokeSuspend reads it on the new instance, so a block that was
    * never passed through create has nothing to merge.
    */
   public Object items;
   // Selects which kind of records this block merges into the calendar state (0..6), any other value attaches reviews to transport records.
   public final int kind;
   /**
    * Shared by every instance this block creates. Each run reads state.items and replaces it, so
    * the last run to finish decides the final list.
    */
   public final CalendarState state;

   public CalendarItemsUpdater(CalendarState state, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.state = state;
   }

   /**
    * The first argument must be a List and the second a Continuation, or the casts throw. The work
    * runs on a fresh instance, so this one's items field stays untouched, and Unit is returned
    * whatever invokeSuspend yields.
    */
   @Override
   public final Object invoke(Object items, Object completion) {
      CalendarItemsUpdater updater = (CalendarItemsUpdater) this.create((Continuation) completion, (List) items);
      updater.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object items) {
      // Kinds outside 0..6 are all recreated as kind 7
      CalendarItemsUpdater updater = new CalendarItemsUpdater(this.state, completion, this.kind >= 0 && this.kind <= 6 ? this.kind : 7);
      // Set after construction because the constructor takes no items argument. It must be set
      // before invokeSuspend runs.
      updater.items = items;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      CalendarState state = this.state;
      switch (this.kind) {
      case 0: {
         List records = (List) this.items;
         // Checked before state is touched, so if this throws, state.items and the subject keep
         // their previous contents.
         WorkUtils.throwIfFailure(result);
         // Only transport entries are dropped; items of every other category survive, so each kind
         // replaces just its own slice. Every element is cast to EventsItem.
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).transportRecord == null) {
               kept.add(element);
            }
         }

         // The size only sets initial capacity and has no effect on the contents.
         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) records, 10));
         for (TransportRecord record : (Iterable<TransportRecord>) records) {
            // The transport record goes in the first constructor slot and every other slot is
            // null. Case 0's filter checks that same slot.
            added.add(new EventsItem(record, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534));
         }

         // state.items is reassigned before the emission, so subscribers and the next run see the
         // same list. Example: items [T1, C1] with records [T2] give kept [C1] and added [T2],
         // then the merge of the two. An empty records list removes all transport entries.
         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 1: {
         List records = (List) this.items;
         WorkUtils.throwIfFailure(result);
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).calsaZoRecord == null) {
               kept.add(element);
            }
         }

         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) records, 10));
         for (CalsaZoRecord record : (Iterable<CalsaZoRecord>) records) {
            // The record sits in the ninth slot, the one read by the calsaZoRecord filter above.
            added.add(new EventsItem(null, null, null, null, null, null, null, null, record, null, null, null, null, null, null, 65279));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 2: {
         List records = (List) this.items;
         WorkUtils.throwIfFailure(result);
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).addShiftRecord == null) {
               kept.add(element);
            }
         }

         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) records, 10));
         for (AddShiftRecord record : (Iterable<AddShiftRecord>) records) {
            // The record sits in the tenth slot, matching the addShiftRecord filter.
            added.add(new EventsItem(null, null, null, null, null, null, null, null, null, record, null, null, null, null, null, 65023));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 3: {
         List records = (List) this.items;
         WorkUtils.throwIfFailure(result);
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).shiftRecord == null) {
               kept.add(element);
            }
         }

         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) records, 10));
         for (ShiftRecordEntity record : (Iterable<ShiftRecordEntity>) records) {
            // The record sits in the eleventh slot, matching the shiftRecord filter.
            added.add(new EventsItem(null, null, null, null, null, null, null, null, null, null, record, null, null, null, null, 64511));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 4: {
         List cards = (List) this.items;
         WorkUtils.throwIfFailure(result);
         // Greeting cards are grouped by their delivery day, one item per day
         LinkedHashMap byDate = new LinkedHashMap<>();
         for (Object card : (Iterable) cards) {
            // The delivery instant is turned into a local date, so cards at different times on the
            // same day share a group. The LinkedHashMap keeps days in first-seen order: cards A on
            // day 1, B on day 2 and C on day 1 give groups [A, C] and [B].
            LocalDate date = UiHelpers.toLocalDateTime(((GreetingCard) card).deliveryDate.toEpochMilli()).toLocalDate();
            Object group = byDate.get(date);
            if (group == null) {
               group = new ArrayList<>();
               byDate.put(date, group);
            }

            ((List) group).add(card);
         }

         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            // Any item holding a dorlaRen list is removed whatever its date, so days with no
            // cards in the new list disappear.
            if (((EventsItem) element).dorlaRen == null) {
               kept.add(element);
            }
         }

         Iterable groups = (Iterable) byDate.values();
         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault(groups, 10));
         for (List group : (Iterable<List>) groups) {
            // Each day's card list fills the thirteenth slot, which the dorlaRen filter checks.
            added.add(new EventsItem(null, null, null, null, null, null, null, null, null, null, null, null, group, null, null, 61439));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 5: {
         List quizzes = (List) this.items;
         WorkUtils.throwIfFailure(result);
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).quiz == null) {
               kept.add(element);
            }
         }

         // Only quizzes that have not expired yet are shown
         ArrayList active = new ArrayList<>();
         for (Object quiz : (Iterable) quizzes) {
            // Requires expireAt to be strictly after now(), so a quiz expiring at this exact
            // moment is dropped. now() is read again for each quiz. Because all older quiz entries
            // were removed above, quizzes that have since expired vanish from the list.
            if (((Quiz) quiz).expireAt.compareTo(((AppClock) state.clock).now()) > 0) {
               active.add(quiz);
            }
         }

         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault(active, 10));
         for (Quiz quiz : (ArrayList<Quiz>) active) {
            // The quiz fills the last object slot.
            added.add(new EventsItem(null, null, null, null, null, null, null, null, null, null, null, null, null, null, quiz, 32767));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      case 6: {
         List records = (List) this.items;
         WorkUtils.throwIfFailure(result);
         ArrayList kept = new ArrayList<>();
         for (Object element : (Iterable) state.items) {
            if (((EventsItem) element).meetingRecord == null) {
               kept.add(element);
            }
         }

         ArrayList added = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) records, 10));
         for (ConfirmMeetingRecord record : (Iterable<ConfirmMeetingRecord>) records) {
            // The meeting record fills the fourth slot, the one the meetingRecord filter reads.
            added.add(new EventsItem(null, null, null, record, null, null, null, null, null, null, null, null, null, null, null, 65527));
         }

         ArrayList merged = (ArrayList) (state.items = CollectionsUtils.plus(kept, added));
         ((ItemsSubject) state.subject).onNext(merged);
         return unit;
      }
      default: {
         List records = (List) this.items;
         WorkUtils.throwIfFailure(result);
         // Each record's review is overwritten in place by a lookup on its id with the TRANSPORT
         // target. state.items is neither changed nor emitted, and an empty list does nothing.
         for (TransportRecord record : (List<TransportRecord>) records) {
            record.review = ((ReviewRepository) state.reviewRepository).findReview(record.id, ReviewTarget.TRANSPORT);
         }

         return unit;
      }
      }
   }
}
