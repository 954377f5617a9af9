/*
 * Implements the callbacks of a gym booking screen as one Function1 whose integer id picks the
 * behaviour, so each instance bound to the fragment acts as one listener. Ids 0 and 3 take a
 * clicked position, id 1 a back-press callback, id 2 a day's interval list, and any other id a
 * RunOnce guard. The interval-click path reads the view model's live data and works on a fresh
 * copy of the day's intervals. On that copy it starts, grows or resets a selection of new records
 * or new notifications, then hands the result to setDayIntervals. Types written into the copy
 * encode where each interval sits in a range (start, middle, end or single) and whether it touches
 * busy or blocked intervals.
 */
package app.gym.records;

import ru.zalvevel.corpapp.feature.gym.create_records.GymIntervalItemType;
import androidx.activity.OnBackPressedCallback;

import app.continuation.CoroutineUtils;

import app.draberel.LayoutUtilsKt;

import app.di2.AppBase;

import app.flow2.DialogData;

import ru.zalvevel.corpapp.core.database.dao.gym.Gym;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;

import app.zalvevel.dispatch.CollectionsUtils;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;

import converters.WorkTypeConverters;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;

import logging.Logger;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment;

import ru.zalvevel.slp.helper.RunOnce;

import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Each instance carries a fixed id set at construction, and invoke branches on it, so the one
 * class serves as several separate lambdas. Because Function1 is used raw, invoke gets an untyped
 * argument that each branch casts to the type its id expects; pairing an id with the wrong
 * argument type fails with a ClassCastException at the cast.
 */
public final class CreateGymRecordsActions implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 have their own cases and every other value falls
     * through to the RunOnce branch.
     */
    public final int id;
    /**
     * Fragment whose view model and intervals adapter every branch works through; the default
     * branch also finishes its activity.
     */
    public final CreateGymRecordsFragment fragment;

    /**
     * Stores the fragment and the branch id; both fields are final, so an instance keeps one
     * behaviour for its whole life.
     */
    public CreateGymRecordsActions(CreateGymRecordsFragment createGymRecordsFragment, int i) {
        this.id = i;
        this.fragment = createGymRecordsFragment;
    }

    /**
     * Dispatches on id and returns Unit.INSTANCE on every path, matching what a Kotlin caller of a
     * Unit-returning lambda expects.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Flag shared by several click paths. In the single-record extension it picks record
        // styling (1) or notification styling (0); in the single-notification and range extensions
        // it records that a conflicting interval was found. Each path sets it at most once and no
        // path reads a value left by another, so the start value of 0 means no record styling and
        // no conflict.
        int iIntValue = 0;
        CreateGymRecordsFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                // Case 0: the argument is the calendar position as a boxed Integer; unboxing a
                // null here would throw a NullPointerException before anything is logged.
                int iIntValue2 = ((Integer) obj).intValue();
                Logger logger = LogProvider.logger;
                logger.log(CoroutineUtils.formatIntMessage(logger, "CreateGymRecordsFr", "calendar clicked: pos=", iIntValue2));
                // This branch only logs and forwards; what selecting that day changes is decided
                // inside onIntervalSelected.
                fragment.getViewModel().onIntervalSelected(iIntValue2);
                return unit;
            case 1:
                // Case 1: the OnBackPressedCallback receiver goes only to checkNotNullParameter;
                // nothing else in this branch uses it.
                NullChecks.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                Logger logger2 = LogProvider.logger;
                logger2.tag("CreateGymRecordsFr");
                logger2.log("system back button pressed");
                // Unlike the default branch, this one does not finish the activity itself; it
                // passes the view model's resetEvent to registerLifecycleHelper and returns.
                LayoutUtilsKt.registerLifecycleHelper(fragment.getViewModel().resetEvent);
                return unit;
            case 2:
                // Case 2: receives the item holding the day's intervals for display. The six
                // filter-then-map passes below only build log text; the adapter later gets the
                // original list, not any filtered one.
                GymTempRecordsItem gymTempRecordsItem = (GymTempRecordsItem) obj;
                ArrayList arrayList = gymTempRecordsItem.intervals;
                ArrayList arrayList2 = new ArrayList();
                // Each pass keeps the items that match one predicate, then maps them to their
                // time; an item matching several predicates shows up in several lists, and the
                // order of the source list is kept.
                for (Object obj2 : arrayList) {
                    if (((GymIntervalItem) obj2).isNewRecord()) {
                        arrayList2.add(obj2);
                    }
                }
                // The mapped list ends with exactly one time per kept item, in the same order as
                // the filtered list.
                ArrayList arrayList3 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList3.add(((GymIntervalItem) it.next()).time);
                }
                // Second pass: times of intervals reporting isNewNotif, logged as newNotif.
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : arrayList) {
                    if (((GymIntervalItem) obj3).isNewNotif()) {
                        arrayList4.add(obj3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList4, 10));
                Iterator it2 = arrayList4.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(((GymIntervalItem) it2.next()).time);
                }
                // Third pass: times of intervals that already hold a record on the server side of
                // the screen's data, as isRecordExist reports, logged as existRecords.
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : arrayList) {
                    if (((GymIntervalItem) obj4).isRecordExist()) {
                        arrayList6.add(obj4);
                    }
                }
                ArrayList arrayList7 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList6, 10));
                Iterator it3 = arrayList6.iterator();
                while (it3.hasNext()) {
                    arrayList7.add(((GymIntervalItem) it3.next()).time);
                }
                // Fourth pass: times of intervals reporting isNotifExist, logged as existNotif.
                ArrayList arrayList8 = new ArrayList();
                for (Object obj5 : arrayList) {
                    if (((GymIntervalItem) obj5).isNotifExist()) {
                        arrayList8.add(obj5);
                    }
                }
                ArrayList arrayList9 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList8, 10));
                Iterator it4 = arrayList8.iterator();
                while (it4.hasNext()) {
                    arrayList9.add(((GymIntervalItem) it4.next()).time);
                }
                // Fifth and sixth passes split busy and blocked intervals into their own lists, so
                // the log shows why an interval cannot be picked.
                ArrayList arrayList10 = new ArrayList();
                for (Object obj6 : arrayList) {
                    if (((GymIntervalItem) obj6).isBusy()) {
                        arrayList10.add(obj6);
                    }
                }
                ArrayList arrayList11 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList10, 10));
                Iterator it5 = arrayList10.iterator();
                while (it5.hasNext()) {
                    arrayList11.add(((GymIntervalItem) it5.next()).time);
                }
                ArrayList arrayList12 = new ArrayList();
                for (Object obj7 : arrayList) {
                    if (((GymIntervalItem) obj7).isBlocked()) {
                        arrayList12.add(obj7);
                    }
                }
                ArrayList arrayList13 = new ArrayList(CollectionsUtils.sizeOrDefault(arrayList12, 10));
                Iterator it6 = arrayList12.iterator();
                while (it6.hasNext()) {
                    arrayList13.add(((GymIntervalItem) it6.next()).time);
                }
                // ArrayList.toString renders each list as bracketed, comma-separated elements, so
                // an empty category appears as [] and the line stays readable even when nothing
                // matches.
                String str = "intervals showed: newRecords=" + arrayList3 + "; newNotif=" + arrayList5 + "; existRecords=" + arrayList7 + "; existNotif=" + arrayList9 + "; busy=" + arrayList11 + "; blocked=" + arrayList13;
                Logger logger3 = LogProvider.logger;
                logger3.tag("CreateGymRecordsFr");
                logger3.log(str);
                // The adapter gets the same list instance the incoming item holds, so every
                // interval is shown whatever the filters above matched.
                fragment.intervalsAdapter.submitList(arrayList);
                return unit;
            case 3:
                // Case 3: the argument is the clicked interval's position; it later indexes
                // iterableCopy directly, so it must lie within the day's interval list.
                int iIntValue3 = ((Integer) obj).intValue();
                Logger logger4 = LogProvider.logger;
                logger4.log(CoroutineUtils.formatIntMessage(logger4, "CreateGymRecordsFr", "interval clicked: pos=", iIntValue3));
                CreateGymRecordsViewModel viewModel = fragment.getViewModel();
                // daysLive holds the GymTempRecordsItem for the current day; the code expects it
                // to be set before an interval can be clicked and passes it to checkNotNull.
                Object daysValue = viewModel.daysLive.getValue();
                NullChecks.checkNotNull(daysValue);
                ArrayList intervals = ((GymTempRecordsItem) daysValue).intervals;
                // Holds the existing GymRecord picked for a dialog; it is shared by both existence
                // checks, and the second is reached only when the first did not run its body.
                Object obj8 = null;
                // An existing record on the day: ask to delete it instead of editing
                existRecordCheck:
                {
                    // The do-while advances until some interval reports isRecordExist; running out
                    // of items breaks the labelled block and falls through to the notification
                    // check, and an empty list skips it entirely. The clicked position plays no
                    // part here: any existing record on the day takes over the click.
                    if (!intervals.isEmpty()) {
                        Iterator it7 = intervals.iterator();
                        do {
                            if (!it7.hasNext()) {
                                break existRecordCheck;
                            }
                        } while (!((GymIntervalItem) it7.next()).isRecordExist());
                        // The record itself comes from the calendar item at selectedIndex in
                        // intervalsLive, not from the interval; the loop takes the first entry
                        // that is not a notification. If there is none, obj8 stays null when it
                        // reaches checkNotNull.
                        Object dayItems = viewModel.intervalsLive.getValue();
                        NullChecks.checkNotNull(dayItems);
                        for (Object next : ((GymRecordsCalendarItem) ((List) dayItems).get(viewModel.selectedIndex)).existRecords) {
                            if (!((GymRecord) next).isNotification()) {
                                obj8 = next;
                                break;
                            }
                        }
                        NullChecks.checkNotNull(obj8);
                        GymRecord gymRecord = (GymRecord) obj8;
                        StringResolver stringResolver = AppBase.stringResolver;
                        // Title and message come from the string resources named for confirming a
                        // record deletion; the DialogData carries them together with the code 1
                        // and the found record. Returning here skips the copy, the selection logic
                        // and the refreshes at the end.
                        String title = b4_2.C().a(R.string.create_gym_records_confirm_delete_record_title);
                        String message = b4_2.C().a(R.string.create_gym_records_confirm_delete_record_message);
                        viewModel.updateState.j(new DialogData(message, title, 1, gymRecord, null, null, null, null, 1008));
                        return unit;
                    }
                }
                // An existing notification on the day: ask to delete it instead of editing
                existNotifCheck:
                {
                    // Reached only when no interval reports an existing record. Mirrors the block
                    // above, but looks for isNotifExist and then takes the first existing record
                    // that is a notification.
                    if (!intervals.isEmpty()) {
                        Iterator it9 = intervals.iterator();
                        do {
                            if (!it9.hasNext()) {
                                break existNotifCheck;
                            }
                        } while (!((GymIntervalItem) it9.next()).isNotifExist());
                        Object dayItems = viewModel.intervalsLive.getValue();
                        NullChecks.checkNotNull(dayItems);
                        for (Object next : ((GymRecordsCalendarItem) ((List) dayItems).get(viewModel.selectedIndex)).existRecords) {
                            if (((GymRecord) next).isNotification()) {
                                obj8 = next;
                                break;
                            }
                        }
                        NullChecks.checkNotNull(obj8);
                        GymRecord gymRecord = (GymRecord) obj8;
                        StringResolver stringResolver = AppBase.stringResolver;
                        String title = b4_2.C().a(R.string.create_gym_records_confirm_delete_notif_title);
                        String message = b4_2.C().a(R.string.create_gym_records_confirm_delete_notif_message);
                        // The code 2 and the notification resources set this dialog apart from the
                        // record one; like it, this path returns before any selection change or
                        // refresh.
                        viewModel.updateState.j(new DialogData(message, title, 2, gymRecord, null, null, null, null, 1008));
                        return unit;
                    }
                }
                Object daysValue2 = viewModel.daysLive.getValue();
                NullChecks.checkNotNull(daysValue2);
                GymTempRecordsItem gymTempRecordsItem2 = (GymTempRecordsItem) daysValue2;
                // From here on the click edits a selection, and every step works on iterableCopy,
                // which has one item per interval in the same order, so the clicked position
                // addresses the same interval in it.
                ArrayList iterableCopy = new ArrayList(CollectionsUtils.sizeOrDefault(gymTempRecordsItem2.intervals, 10));
                Iterator it11 = gymTempRecordsItem2.intervals.iterator();
                while (it11.hasNext()) {
                    GymIntervalItem gymIntervalItem4 = (GymIntervalItem) it11.next();
                    // The edits below operate on new GymIntervalItem objects built from time, gym,
                    // type and anotherGym. Changing their type leaves the items held by daysLive
                    // untouched until setDayIntervals receives the copy. Each rejected or accepted
                    // path passes this copy on.
                    iterableCopy.add(new GymIntervalItem(gymIntervalItem4.time, gymIntervalItem4.gym, gymIntervalItem4.type, gymIntervalItem4.anotherGym));
                }
                Iterator it12 = iterableCopy.iterator();
                // Forward scan: iIntValue4 ends as the index of the first interval that is a new
                // record or a new notification, or -1 when the day has none. Example: if only
                // items 2 and 5 report isNewRecord or isNewNotif, the loop counts up to 2 and
                // stops there.
                int iIntValue4 = 0;
                int endIndex = -1;
                while (true) {
                    if (!it12.hasNext()) {
                        iIntValue4 = -1;
                        break;
                    }
                    GymIntervalItem gymIntervalItem5 = (GymIntervalItem) it12.next();
                    if (gymIntervalItem5.isNewRecord() || gymIntervalItem5.isNewNotif()) {
                        break;
                    }
                    iIntValue4++;
                }
                // Backward scan from the end. After previous() returns an item, nextIndex() is
                // that item's own position, so index becomes the last new record or notification.
                // In the example above it is 5, and it stays -1 when nothing matches.
                ListIterator listIterator = iterableCopy.listIterator(iterableCopy.size());
                int index;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        index = -1;
                        break;
                    }
                    GymIntervalItem gymIntervalItem6 = (GymIntervalItem) listIterator.previous();
                    if (gymIntervalItem6.isNewRecord() || gymIntervalItem6.isNewNotif()) {
                        index = listIterator.nextIndex();
                        break;
                    }
                }
                Integer numValueOf = Integer.valueOf(iIntValue4);
                // iIntValue5 keeps the first new index only when that item is a new record; if the
                // first new item is a notification, or there is none, it becomes -1.
                if (iIntValue4 == -1 || !((GymIntervalItem) iterableCopy.get(iIntValue4)).isNewRecord()) {
                    numValueOf = null;
                }
                int iIntValue5 = numValueOf != null ? numValueOf.intValue() : -1;
                // iIntValue6 carries the last new index only when the selection starts with a
                // record, so iIntValue5 == iIntValue6 means exactly one interval between first and
                // last new, a single selected record.
                int iIntValue6 = iIntValue5 != -1 ? index : -1;
                // iIntValue7 is the notification counterpart of iIntValue5: the first new index
                // when that item is a new notification, else -1.
                Integer numValueOf2 = iIntValue4 == -1 || !((GymIntervalItem) iterableCopy.get(iIntValue4)).isNewNotif() ? null : Integer.valueOf(iIntValue4);
                int iIntValue7 = numValueOf2 != null ? numValueOf2.intValue() : -1;
                // index is cleared unless the selection starts with a notification, so it plays
                // the role of iIntValue6 for notifications. Example: first new at 4 as a
                // notification, last new at 6: iIntValue5 = -1, iIntValue6 = -1, iIntValue7 = 4,
                // index = 6, which selects the notification range path.
                if (iIntValue7 == -1) {
                    index = -1;
                }
                // The clicked item taken from the copy; its busy, blocked and busy-end state
                // decides whether the range paths below may extend to it.
                GymIntervalItem gymIntervalItem7 = (GymIntervalItem) iterableCopy.get(iIntValue3);
                // No new selection on the day yet: the click starts one by marking only the
                // clicked interval, with markIntervalSingle choosing its type inside iterableCopy.
                if (iIntValue7 == -1 && iIntValue5 == -1) {
                    CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                    viewModel.setDayIntervals(iterableCopy);
                } else if (iIntValue5 != -1 && iIntValue5 == iIntValue6) {
                    // A single new record is selected: extend it towards the clicked interval
                    if (iIntValue3 != iIntValue5) {
                        // The single selected record is the anchor; its type tells how it meets
                        // busy intervals and drives both the conflict rule and the start and end
                        // types chosen below.
                        GymIntervalItem gymIntervalItem8 = (GymIntervalItem) iterableCopy.get(iIntValue5);
                        if (iIntValue3 < iIntValue5) {
                            // Extending to the left checks the intervals from the click up to, but
                            // not including, the anchor.
                            List listSubList = iterableCopy.subList(iIntValue3, iIntValue5);
                            int hasConflict;
                            conflictCheck:
                            {
                                if (!(listSubList instanceof Collection) || !listSubList.isEmpty()) {
                                    for (GymIntervalItem gymIntervalItem9 : (Iterable<GymIntervalItem>) listSubList) {
                                        GymIntervalItemType type = gymIntervalItem8.type;
                                        // Rule per anchor type: a
                                        // NEW_RECORD_START_FROM_BUSY_SINGLE anchor needs every
                                        // checked interval busy; every other anchor type needs
                                        // each one neither busy nor blocked. The first interval
                                        // that fails sets hasConflict to 1 and leaves the labelled
                                        // block at once.
                                        if (type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE ? !gymIntervalItem9.isBlocked() && !gymIntervalItem9.isBusy()
                                                : type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE ? gymIntervalItem9.isBusy()
                                                : !gymIntervalItem9.isBusy() && !gymIntervalItem9.isBlocked()) {
                                            continue;
                                        }
                                        hasConflict = 1;
                                        break conflictCheck;
                                    }
                                }
                                hasConflict = 0;
                            }
                            // A span over getMaxIntervals or a conflict drops the old selection
                            // and starts a single one at the click. Example: anchor 8, click 3,
                            // getMaxIntervals 4: 8 - 3 = 5 > 4, so only interval 3 ends up
                            // selected. A span of exactly the maximum is still accepted.
                            if (iIntValue5 - iIntValue3 > viewModel.getMaxIntervals() || hasConflict != 0) {
                                CreateGymRecordsViewModel.Companion.resetRecordStates(iterableCopy);
                                CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                                viewModel.setDayIntervals(iterableCopy);
                            } else {
                                // Record styling (iIntValue 1) applies when the anchor is
                                // NEW_RECORD_SINGLE, BLOCKED_START_FROM_NEW_RECORD_SINGLE or busy;
                                // any other anchor makes the new range a notification range.
                                GymIntervalItemType type = gymIntervalItem8.type;
                                if (type == GymIntervalItemType.NEW_RECORD_SINGLE || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE
                                        || gymIntervalItem8.isBusy()) {
                                    iIntValue = 1;
                                }
                                if (iIntValue3 <= iIntValue5) {
                                    // Relabels every interval from the click through the anchor: a
                                    // middle type by default, a start type at the click and an end
                                    // type at the anchor. Example with record styling: click 2,
                                    // anchor 5 gives 2 NEW_RECORD_START, 3 and 4
                                    // NEW_RECORD_MIDDLE, 5 NEW_RECORD_END.
                                    int i2 = iIntValue3;
                                    while (true) {
                                        GymIntervalItem gymIntervalItem10 = (GymIntervalItem) iterableCopy.get(i2);
                                        GymIntervalItemType intervalState = iIntValue != 0 ? GymIntervalItemType.NEW_RECORD_MIDDLE : GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                        if (i2 == iIntValue3) {
                                            if (iIntValue != 0) {
                                                // Clicking a BUSY_END_CIRCLE interval starts the
                                                // record from the busy block; any other interval
                                                // gets a plain NEW_RECORD_START.
                                                intervalState = gymIntervalItem10.type == GymIntervalItemType.BUSY_END_CIRCLE ? GymIntervalItemType.NEW_RECORD_START_FROM_BUSY
                                                        : GymIntervalItemType.NEW_RECORD_START;
                                            } else {
                                                GymIntervalItemType current = gymIntervalItem10.type;
                                                // In notification styling the start is
                                                // NEW_NOTIF_START only on BUSY_START or
                                                // BUSY_START_CIRCLE; any other interval starts as
                                                // NEW_NOTIF_MIDDLE_START.
                                                intervalState = current != GymIntervalItemType.BUSY_START && current != GymIntervalItemType.BUSY_START_CIRCLE
                                                        ? GymIntervalItemType.NEW_NOTIF_MIDDLE_START : GymIntervalItemType.NEW_NOTIF_START;
                                            }
                                        } else if (i2 == iIntValue5) {
                                            // The anchor becomes the end; an anchor that was
                                            // NEW_RECORD_END_TO_BUSY_SINGLE keeps its link to the
                                            // busy block as NEW_RECORD_END_TO_BUSY, and
                                            // notification styling always ends with NEW_NOTIF_END.
                                            intervalState = iIntValue != 0
                                                    ? gymIntervalItem10.type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE
                                                    ? GymIntervalItemType.NEW_RECORD_END_TO_BUSY : GymIntervalItemType.NEW_RECORD_END
                                                    : GymIntervalItemType.NEW_NOTIF_END;
                                        }
                                        // Each new type is worked out from the same item's old
                                        // type before this write, so the order read-then-write per
                                        // position must stay as it is.
                                        gymIntervalItem10.type = intervalState;
                                        if (i2 == iIntValue5) {
                                            break;
                                        }
                                        i2++;
                                    }
                                }
                                // Publishes the copy only after every interval in the span has its
                                // new type, so observers never see a half-built range.
                                viewModel.setDayIntervals(iterableCopy);
                            }
                        } else {
                            // Extending to the right checks from the anchor up to, but not
                            // including, the click, so the anchor itself is one of the checked
                            // intervals.
                            List listSubList2 = iterableCopy.subList(iIntValue5, iIntValue3);
                            int hasConflict;
                            conflictCheck:
                            {
                                if (!(listSubList2 instanceof Collection) || !listSubList2.isEmpty()) {
                                    for (GymIntervalItem gymIntervalItem9 : (Iterable<GymIntervalItem>) listSubList2) {
                                        // A NEW_RECORD_END_TO_BUSY_SINGLE anchor needs every
                                        // checked interval busy; any other anchor type needs each
                                        // one neither busy nor blocked.
                                        if (gymIntervalItem8.type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE ? gymIntervalItem9.isBusy()
                                                : !gymIntervalItem9.isBusy() && !gymIntervalItem9.isBlocked()) {
                                            continue;
                                        }
                                        hasConflict = 1;
                                        break conflictCheck;
                                    }
                                }
                                hasConflict = 0;
                            }
                            // Same limit and reset as the leftward case, with the span measured as
                            // click minus anchor.
                            if (iIntValue3 - iIntValue5 > viewModel.getMaxIntervals() || hasConflict != 0) {
                                CreateGymRecordsViewModel.Companion.resetRecordStates(iterableCopy);
                                CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                                viewModel.setDayIntervals(iterableCopy);
                            } else {
                                GymIntervalItemType type = gymIntervalItem8.type;
                                // Rightward record styling applies only to NEW_RECORD_SINGLE and
                                // NEW_RECORD_START_FROM_BUSY_SINGLE anchors; every other anchor is
                                // styled as a notification range.
                                if (type == GymIntervalItemType.NEW_RECORD_SINGLE || type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE) {
                                    iIntValue = 1;
                                }
                                if (iIntValue5 <= iIntValue3) {
                                    int i2 = iIntValue5;
                                    while (true) {
                                        GymIntervalItem gymIntervalItem10 = (GymIntervalItem) iterableCopy.get(i2);
                                        GymIntervalItemType intervalState = iIntValue != 0 ? GymIntervalItemType.NEW_RECORD_MIDDLE : GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                        if (i2 == iIntValue5) {
                                            // The anchor is now the start; a
                                            // NEW_RECORD_START_FROM_BUSY_SINGLE anchor keeps its
                                            // busy-side start as NEW_RECORD_START_FROM_BUSY.
                                            intervalState = iIntValue != 0
                                                    ? gymIntervalItem10.type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE
                                                    ? GymIntervalItemType.NEW_RECORD_START_FROM_BUSY : GymIntervalItemType.NEW_RECORD_START
                                                    : GymIntervalItemType.NEW_NOTIF_START;
                                        } else if (i2 == iIntValue3) {
                                            // Record styling ends at the busy block on
                                            // BUSY_START_CIRCLE, else with NEW_RECORD_END.
                                            // Notification styling picks the end by the clicked
                                            // interval: NEW_NOTIF_MIDDLE_END if busy,
                                            // BLOCKED_START_FROM_NEW_NOTIF if blocked, else
                                            // NEW_NOTIF_END.
                                            intervalState = iIntValue != 0
                                                    ? gymIntervalItem10.type == GymIntervalItemType.BUSY_START_CIRCLE ? GymIntervalItemType.NEW_RECORD_END_TO_BUSY
                                                    : GymIntervalItemType.NEW_RECORD_END
                                                    : gymIntervalItem10.isBusy() ? GymIntervalItemType.NEW_NOTIF_MIDDLE_END
                                                    : gymIntervalItem10.isBlocked() ? GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF : GymIntervalItemType.NEW_NOTIF_END;
                                        }
                                        gymIntervalItem10.type = intervalState;
                                        if (i2 == iIntValue3) {
                                            break;
                                        }
                                        i2++;
                                    }
                                }
                                // Publishes the rebuilt rightward range in one call, as in the
                                // leftward case.
                                viewModel.setDayIntervals(iterableCopy);
                            }
                        }
                    }
                } else if (iIntValue7 != -1 && iIntValue7 == index) {
                    // A single new notification is selected: extend it towards the clicked interval
                    if (iIntValue3 != iIntValue7) {
                        // A single new notification is the anchor at iIntValue7. Unlike record
                        // ranges, a notification range may only cover busy intervals.
                        if (iIntValue3 < iIntValue7) {
                            // Leftward span from the click up to, but not including, the anchor.
                            List listSubList3 = iterableCopy.subList(iIntValue3, iIntValue7);
                            busyCheck:
                            {
                                // The do-while stops at the first interval that is not busy and
                                // sets iIntValue to 1; if every interval is busy, the labelled
                                // break leaves it 0.
                                if (!(listSubList3 instanceof Collection) || !listSubList3.isEmpty()) {
                                    Iterator it15 = listSubList3.iterator();
                                    do {
                                        if (!it15.hasNext()) {
                                            break busyCheck;
                                        }
                                    } while (((GymIntervalItem) it15.next()).isBusy());
                                    iIntValue = 1;
                                }
                            }
                            // On failure the copy is reset through the view model's
                            // markBusyIntervals, not resetRecordStates, before the click is marked
                            // alone.
                            if (iIntValue7 - iIntValue3 > viewModel.getMaxIntervals() || iIntValue != 0) {
                                viewModel.markBusyIntervals(iterableCopy);
                                CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                                viewModel.setDayIntervals(iterableCopy);
                            } else {
                                if (iIntValue3 <= iIntValue7) {
                                    // Relabels click through anchor: NEW_NOTIF_MIDDLE by default,
                                    // a start type at the click and an end type at the anchor.
                                    int i5 = iIntValue3;
                                    while (true) {
                                        GymIntervalItem gymIntervalItem18 = (GymIntervalItem) iterableCopy.get(i5);
                                        GymIntervalItemType intervalState2 = GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                        if (i5 == iIntValue3) {
                                            GymIntervalItemType current = gymIntervalItem18.type;
                                            intervalState2 = current != GymIntervalItemType.BUSY_START && current != GymIntervalItemType.BUSY_START_CIRCLE
                                                    ? GymIntervalItemType.NEW_NOTIF_MIDDLE_START : GymIntervalItemType.NEW_NOTIF_START;
                                        } else if (i5 == iIntValue7) {
                                            // End type at the anchor: blocked gives
                                            // BLOCKED_START_FROM_NEW_NOTIF; busy gives
                                            // NEW_NOTIF_MIDDLE_END unless the anchor's position
                                            // equals lastIndex of the selected gym's intervals,
                                            // which gives NEW_NOTIF_END; otherwise NEW_NOTIF_END.
                                            if (gymIntervalItem18.isBlocked()) {
                                                intervalState2 = GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF;
                                            } else if (gymIntervalItem18.isBusy()) {
                                                // selectedGym is expected to hold a Gym here; the
                                                // gym's own interval list, not the day copy, decides
                                                // whether the anchor counts as last.
                                                Object gymValue = viewModel.selectedGym.getValue();
                                                NullChecks.checkNotNull(gymValue);
                                                if (iIntValue7 != WorkTypeConverters.lastIndex(((Gym) gymValue).getIntervals())) {
                                                    intervalState2 = GymIntervalItemType.NEW_NOTIF_MIDDLE_END;
                                                } else {
                                                    intervalState2 = GymIntervalItemType.NEW_NOTIF_END;
                                                }
                                            } else {
                                                intervalState2 = GymIntervalItemType.NEW_NOTIF_END;
                                            }
                                        }
                                        gymIntervalItem18.type = intervalState2;
                                        if (i5 == iIntValue7) {
                                            break;
                                        }
                                        i5++;
                                    }
                                }
                                viewModel.setDayIntervals(iterableCopy);
                            }
                        } else {
                            // Rightward span from the anchor up to, but not including, the click,
                            // so the anchor itself must also be busy for the extension to pass.
                            List listSubList4 = iterableCopy.subList(iIntValue7, iIntValue3);
                            busyCheck:
                            {
                                if (!(listSubList4 instanceof Collection) || !listSubList4.isEmpty()) {
                                    Iterator it16 = listSubList4.iterator();
                                    do {
                                        if (!it16.hasNext()) {
                                            break busyCheck;
                                        }
                                    } while (((GymIntervalItem) it16.next()).isBusy());
                                    iIntValue = 1;
                                }
                            }
                            // Same reset as the leftward case, with the span measured as click
                            // minus anchor.
                            if (iIntValue3 - iIntValue7 > viewModel.getMaxIntervals() || iIntValue != 0) {
                                viewModel.markBusyIntervals(iterableCopy);
                                CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                                viewModel.setDayIntervals(iterableCopy);
                            } else {
                                if (iIntValue7 <= iIntValue3) {
                                    int i6 = iIntValue7;
                                    while (true) {
                                        GymIntervalItem gymIntervalItem20 = (GymIntervalItem) iterableCopy.get(i6);
                                        GymIntervalItemType intervalState3 = GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                        if (i6 == iIntValue7) {
                                            GymIntervalItemType current = gymIntervalItem20.type;
                                            GymIntervalItemType notifStart = GymIntervalItemType.NEW_NOTIF_START;
                                            // The anchor keeps NEW_NOTIF_START if it was
                                            // NEW_NOTIF_START or NEW_NOTIF_START_SINGLE; any other
                                            // anchor type becomes NEW_NOTIF_MIDDLE_START.
                                            intervalState3 = current != notifStart && current != GymIntervalItemType.NEW_NOTIF_START_SINGLE
                                                    ? GymIntervalItemType.NEW_NOTIF_MIDDLE_START : notifStart;
                                        } else if (i6 == iIntValue3) {
                                            // The clicked end follows its own state: busy gives
                                            // NEW_NOTIF_MIDDLE_END, blocked gives
                                            // BLOCKED_START_FROM_NEW_NOTIF, any other gives
                                            // NEW_NOTIF_END.
                                            intervalState3 = gymIntervalItem20.isBusy() ? GymIntervalItemType.NEW_NOTIF_MIDDLE_END
                                                    : gymIntervalItem20.isBlocked() ? GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF : GymIntervalItemType.NEW_NOTIF_END;
                                        }
                                        gymIntervalItem20.type = intervalState3;
                                        if (i6 == iIntValue3) {
                                            break;
                                        }
                                        i6++;
                                    }
                                }
                                // Publishes the extended notification range.
                                viewModel.setDayIntervals(iterableCopy);
                            }
                        }
                    }
                } else if (iIntValue5 != -1) {
                    // A range of new records is selected
                    ListIterator listIterator2 = iterableCopy.listIterator(iterableCopy.size());
                    // The selection starts with a new record and ends at a different interval, so
                    // this is a range; endIndex becomes the last interval reporting isNewRecord,
                    // which is never before iIntValue5.
                    while (listIterator2.hasPrevious()) {
                        if (((GymIntervalItem) listIterator2.previous()).isNewRecord()) {
                            endIndex = listIterator2.nextIndex();
                            break;
                        }
                    }
                    // A click inside the range, or on a busy interval other than
                    // BUSY_START_CIRCLE, discards the range and starts over at the click. Example:
                    // range 3 to 6, click 5: the range resets and only 5 is selected.
                    if (iIntValue5 <= iIntValue3 && iIntValue3 <= endIndex || gymIntervalItem7.isBusy() && gymIntervalItem7.type != GymIntervalItemType.BUSY_START_CIRCLE) {
                        CreateGymRecordsViewModel.Companion.resetRecordStates(iterableCopy);
                        CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                        viewModel.setDayIntervals(iterableCopy);
                    } else if (iIntValue3 < iIntValue5) {
                        // Extending to the left rebuilds the whole range, so the checked span runs
                        // from the click up to, but not including, endIndex, and the length is
                        // measured to endIndex rather than to the old start.
                        List listSubList5 = iterableCopy.subList(iIntValue3, endIndex);
                        if (!(listSubList5 instanceof Collection) || !listSubList5.isEmpty()) {
                            for (GymIntervalItem gymIntervalItem21 : (Iterable<GymIntervalItem>) listSubList5) {
                                // Any blocked or busy interval in the span sets the conflict flag
                                // and stops the scan.
                                if (!gymIntervalItem21.isBlocked() && !gymIntervalItem21.isBusy()) {
                                    continue;
                                }
                                iIntValue = 1;
                                break;
                            }
                        }
                        // Example: range 6 to 8, click 4, getMaxIntervals 3: 8 - 4 = 4 > 3, so the
                        // range resets to interval 4 alone.
                        if (endIndex - iIntValue3 > viewModel.getMaxIntervals() || iIntValue != 0) {
                            CreateGymRecordsViewModel.Companion.resetRecordStates(iterableCopy);
                            CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                            viewModel.setDayIntervals(iterableCopy);
                        } else {
                            if (iIntValue3 <= endIndex) {
                                // Rebuilds click through endIndex: the start follows the busy
                                // block on BUSY_END_CIRCLE, the end meets it when the last
                                // interval is busy, and the old start in between turns into a
                                // middle.
                                int i7 = iIntValue3;
                                while (true) {
                                    GymIntervalItem gymIntervalItem22 = (GymIntervalItem) iterableCopy.get(i7);
                                    GymIntervalItemType intervalState4 = GymIntervalItemType.NEW_RECORD_MIDDLE;
                                    if (i7 == iIntValue3) {
                                        intervalState4 = gymIntervalItem22.type == GymIntervalItemType.BUSY_END_CIRCLE ? GymIntervalItemType.NEW_RECORD_START_FROM_BUSY
                                                : GymIntervalItemType.NEW_RECORD_START;
                                    } else if (i7 == endIndex) {
                                        intervalState4 = gymIntervalItem22.isBusy() ? GymIntervalItemType.NEW_RECORD_END_TO_BUSY : GymIntervalItemType.NEW_RECORD_END;
                                    }
                                    gymIntervalItem22.type = intervalState4;
                                    if (i7 == endIndex) {
                                        break;
                                    }
                                    i7++;
                                }
                            }
                            viewModel.setDayIntervals(iterableCopy);
                        }
                    } else {
                        // Reached when the click lies after endIndex: checks from the old start up
                        // to, but not including, the click, and measures click minus start.
                        List listSubList6 = iterableCopy.subList(iIntValue5, iIntValue3);
                        if (!(listSubList6 instanceof Collection) || !listSubList6.isEmpty()) {
                            for (GymIntervalItem gymIntervalItem23 : (Iterable<GymIntervalItem>) listSubList6) {
                                if (!gymIntervalItem23.isBlocked() && !gymIntervalItem23.isBusy()) {
                                    continue;
                                }
                                iIntValue = 1;
                                break;
                            }
                        }
                        if (iIntValue3 - iIntValue5 > viewModel.getMaxIntervals() || iIntValue != 0) {
                            CreateGymRecordsViewModel.Companion.resetRecordStates(iterableCopy);
                            CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                            viewModel.setDayIntervals(iterableCopy);
                        } else {
                            if (iIntValue5 <= iIntValue3) {
                                // The start keeps NEW_RECORD_START_FROM_BUSY if it had it, else
                                // NEW_RECORD_START; the old end becomes a middle and the clicked
                                // interval becomes the new end.
                                int i8 = iIntValue5;
                                while (true) {
                                    GymIntervalItem gymIntervalItem24 = (GymIntervalItem) iterableCopy.get(i8);
                                    GymIntervalItemType intervalState5 = GymIntervalItemType.NEW_RECORD_MIDDLE;
                                    if (i8 == iIntValue5) {
                                        GymIntervalItemType current = gymIntervalItem24.type;
                                        GymIntervalItemType startFromBusy = GymIntervalItemType.NEW_RECORD_START_FROM_BUSY;
                                        intervalState5 = current == startFromBusy ? startFromBusy : GymIntervalItemType.NEW_RECORD_START;
                                    } else if (i8 == iIntValue3) {
                                        intervalState5 = gymIntervalItem24.isBusy() ? GymIntervalItemType.NEW_RECORD_END_TO_BUSY : GymIntervalItemType.NEW_RECORD_END;
                                    }
                                    gymIntervalItem24.type = intervalState5;
                                    if (i8 == iIntValue3) {
                                        break;
                                    }
                                    i8++;
                                }
                            }
                            viewModel.setDayIntervals(iterableCopy);
                        }
                    }
                } else if (iIntValue7 != -1) {
                    // A range of new notifications is selected
                    ListIterator listIterator3 = iterableCopy.listIterator(iterableCopy.size());
                    // The selection starts with a new notification and ends elsewhere; endIndex
                    // becomes the last interval reporting isNewNotif.
                    while (listIterator3.hasPrevious()) {
                        if (((GymIntervalItem) listIterator3.previous()).isNewNotif()) {
                            endIndex = listIterator3.nextIndex();
                            break;
                        }
                    }
                    // A click inside the notification range resets through markBusyIntervals and
                    // starts over at the click.
                    if (iIntValue7 <= iIntValue3 && iIntValue3 <= endIndex) {
                        viewModel.markBusyIntervals(iterableCopy);
                        CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                        viewModel.setDayIntervals(iterableCopy);
                    } else if (!gymIntervalItem7.isBusy() && gymIntervalItem7.type != GymIntervalItemType.BUSY_END && gymIntervalItem7.type != GymIntervalItemType.BUSY_END_CIRCLE && !gymIntervalItem7.isBlocked()) {
                        viewModel.markBusyIntervals(iterableCopy);
                        CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                        viewModel.setDayIntervals(iterableCopy);
                    } else if (iIntValue3 < iIntValue7) {
                        // Leftward: every interval from the click up to, but not including,
                        // endIndex must be busy, and endIndex minus click must be within
                        // getMaxIntervals.
                        List listSubList7 = iterableCopy.subList(iIntValue3, endIndex);
                        busyCheck:
                        {
                            if (!(listSubList7 instanceof Collection) || !listSubList7.isEmpty()) {
                                Iterator it19 = listSubList7.iterator();
                                do {
                                    if (!it19.hasNext()) {
                                        break busyCheck;
                                    }
                                } while (((GymIntervalItem) it19.next()).isBusy());
                                iIntValue = 1;
                            }
                        }
                        if (endIndex - iIntValue3 > viewModel.getMaxIntervals() || iIntValue != 0) {
                            viewModel.markBusyIntervals(iterableCopy);
                            CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                            viewModel.setDayIntervals(iterableCopy);
                        } else {
                            if (iIntValue3 <= endIndex) {
                                int i11 = iIntValue3;
                                while (true) {
                                    GymIntervalItem gymIntervalItem30 = (GymIntervalItem) iterableCopy.get(i11);
                                    GymIntervalItemType intervalState8 = GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                    // The new start is NEW_NOTIF_START only on BUSY_START or
                                    // BUSY_START_CIRCLE, else NEW_NOTIF_MIDDLE_START.
                                    if (i11 == iIntValue3) {
                                        GymIntervalItemType current = gymIntervalItem30.type;
                                        intervalState8 = current != GymIntervalItemType.BUSY_START && current != GymIntervalItemType.BUSY_START_CIRCLE
                                                ? GymIntervalItemType.NEW_NOTIF_MIDDLE_START : GymIntervalItemType.NEW_NOTIF_START;
                                    } else if (i11 == endIndex) {
                                        // The end keeps NEW_NOTIF_END or
                                        // BLOCKED_START_FROM_NEW_NOTIF when it already has one of
                                        // them; any other type becomes NEW_NOTIF_MIDDLE_END.
                                        GymIntervalItemType current = gymIntervalItem30.type;
                                        intervalState8 = GymIntervalItemType.NEW_NOTIF_END;
                                        if (current != intervalState8) {
                                            intervalState8 = GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF;
                                            if (current != intervalState8) {
                                                intervalState8 = GymIntervalItemType.NEW_NOTIF_MIDDLE_END;
                                            }
                                        }
                                    }
                                    gymIntervalItem30.type = intervalState8;
                                    if (i11 == endIndex) {
                                        break;
                                    }
                                    i11++;
                                }
                            }
                            viewModel.setDayIntervals(iterableCopy);
                        }
                    } else {
                        // Reached when the click lies after endIndex: checks from the old start up
                        // to, but not including, the click, so the existing range intervals must
                        // be busy too.
                        List listSubList8 = iterableCopy.subList(iIntValue7, iIntValue3);
                        busyCheck:
                        {
                            if (!(listSubList8 instanceof Collection) || !listSubList8.isEmpty()) {
                                Iterator it20 = listSubList8.iterator();
                                do {
                                    if (!it20.hasNext()) {
                                        break busyCheck;
                                    }
                                } while (((GymIntervalItem) it20.next()).isBusy());
                                iIntValue = 1;
                            }
                        }
                        if (iIntValue3 - iIntValue7 > viewModel.getMaxIntervals() || iIntValue != 0) {
                            viewModel.markBusyIntervals(iterableCopy);
                            CreateGymRecordsViewModel.Companion.markIntervalSingle(iIntValue3, iterableCopy);
                            viewModel.setDayIntervals(iterableCopy);
                        } else {
                            if (iIntValue7 <= iIntValue3) {
                                int i12 = iIntValue7;
                                while (true) {
                                    GymIntervalItem gymIntervalItem32 = (GymIntervalItem) iterableCopy.get(i12);
                                    GymIntervalItemType intervalState9 = GymIntervalItemType.NEW_NOTIF_MIDDLE;
                                    // The start keeps NEW_NOTIF_START if it had it, else becomes
                                    // NEW_NOTIF_MIDDLE_START; the old end turns into a middle.
                                    if (i12 == iIntValue7) {
                                        GymIntervalItemType current = gymIntervalItem32.type;
                                        GymIntervalItemType notifStart = GymIntervalItemType.NEW_NOTIF_START;
                                        intervalState9 = current == notifStart ? notifStart : GymIntervalItemType.NEW_NOTIF_MIDDLE_START;
                                    } else if (i12 == iIntValue3) {
                                        // The clicked end follows its own state: busy, blocked or
                                        // neither, as in the single-notification case.
                                        intervalState9 = gymIntervalItem32.isBusy() ? GymIntervalItemType.NEW_NOTIF_MIDDLE_END
                                                : gymIntervalItem32.isBlocked() ? GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF : GymIntervalItemType.NEW_NOTIF_END;
                                    }
                                    gymIntervalItem32.type = intervalState9;
                                    if (i12 == iIntValue3) {
                                        break;
                                    }
                                    i12++;
                                }
                            }
                            viewModel.setDayIntervals(iterableCopy);
                        }
                    }
                } else {
                    viewModel.setDayIntervals(iterableCopy);
                }
                // These refreshes run on every click path except the delete dialogs. This includes
                // a click on the single selected item itself, which leaves the intervals unchanged
                // and skips setDayIntervals.
                viewModel.updateSummary();
                // The button refresh runs after the summary refresh and before the day flags.
                viewModel.updateButtons();
                viewModel.updateDayFlags(true);
                return unit;
            default:
                // Any id other than 0 to 3: the argument is a RunOnce, and its executed flag lets
                // the finish below run once even if the event arrives again.
                RunOnce runOnce = (RunOnce) obj;
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger5 = LogProvider.logger;
                    logger5.tag("CreateGymRecordsFr");
                    logger5.log("navigate to back");
                    // Finishes the hosting activity itself, so the whole screen closes rather than
                    // only this fragment.
                    fragment.requireActivity().finish();
                }
                return unit;
        }
    }
}
