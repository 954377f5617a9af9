/*
 * Decides, for RecyclerView's DiffUtil, whether two list entries are the same item, whether their
 * shown contents match, and what partial-update payload to send, for many unrelated lists of the
 * app. The int given to the constructor fixes one instance to one list, and each of the three
 * overridden methods switches on it, casts both arguments to that list's row type and applies that
 * list's rule. DiffUtil calls areItemsTheSame first, areContentsTheSame only for pairs it found to
 * be the same item, and getChangePayload only for matched pairs whose contents differ, so the
 * three branches for one kind act as one chain. Identity mostly rests on ids, uuids, codes or
 * titles, while contents mostly rest on the row type's own equals.
 */
package app.birthdays;

import androidx.recyclerview.widget.DiffUtil;

import app.baseselection.BaseItem;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;
import app.employers.Employee;
import app.employers.EmployersGroup;
import equipment.DepartmentChildUiItem;
import equipment.EmployeeUiItem;
import equipment.EquipmentUiItem;
import equipment.MovementUiItem;
import equipment.MovementsHeaderItem;
import equipment.OfDepartmentHeaderUiItem;
import equipment.OfEmployersHeaderUiItem;
import equipment.OfUserHeaderUiItem;
import equipment.SimpleTextUiItem;
import equipment.UiItem;
import app.equipment2.DepartmentItem;
import app.equipment2.EmployeeItem;
import app.equipment2.SelectTargetItem;
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem.Card;
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem.Header;
import app.greetings.ReceiverItem;
import app.gym.records.GymIntervalItem;
import app.gym.records.GymRecordsCalendarItem;
import app.listing.ContentItem;
import app.listing.HeaderItem;
import app.listing.ListItem;
import app.meeting.ConfirmParticipant;
import app.meeting.MeetingGroup;
import app.meeting.sync.ParticipantItem;
import restaurant.menu.DishItem;
import app.model.Agreement;
import app.model.Application2;
import app.model.ApplicationResult;
import app.model.FileData;
import app.model.PassRecord;
import app.model.JalraVioCar;
import app.models.AwardItem;
import app.models.GroupItem;
import app.models.PromotionListEntry;
import app.models.RewardRecord;
import app.models.TextHeaderItem;
import app.notifications.Notification2;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import app.birthdays.selection.BirthdaysSelectionItem;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp;
import app.coroutines2.SelectionItem;
import app.selectroute.RecentStopItem;
import app.selectroute.RouteItem;
import app.coroutine2.RecentStop;
import kotlin.jvm.internal.Intrinsics;

/* Shared diff callback for the app's lists; {@code kind} selects the item type being compared. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Read on every callback and never changed after construction, so one instance keeps a single
     * comparison rule for its whole life. Values 0 to 28 pick a named branch in each switch, and
     * any other value, including negatives, falls through to the default SelectTargetItem rules.
     */
    public final int kind;

    /**
     * No range check is made here, so a kind that does not match the adapter's row type only shows
     * up later as a ClassCastException inside a DiffUtil callback.
     */
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Every branch casts both arguments to the row type of its kind before comparing, so
        // handing this callback items of another type throws ClassCastException rather than
        // returning false.
        switch (kind) {
            case 0:
                // Most branches, cases 0 to 25 and 28, defer to the row type's own equals, so
                // "unchanged" means whatever that type's equals compares. Adding a field to such a
                // type changes what triggers a rebind without any edit here.
                return ((BirthdayItem) oldItem).equals((BirthdayItem) newItem);
            case 1:
                return ((PassRecord) oldItem).equals((PassRecord) newItem);
            case 2:
                return ((BirthdaysSelectionItem) oldItem).equals((BirthdaysSelectionItem) newItem);
            case 3:
                return ((JalraVioCar) oldItem).equals((JalraVioCar) newItem);
            case 4:
                return ((ListItem) oldItem).equals((ListItem) newItem);
            case 5:
                return ((PromotionListEntry) oldItem).equals((PromotionListEntry) newItem);
            case 6:
                return ((ParticipantItem) oldItem).equals((ParticipantItem) newItem);
            case 7:
                return ((MeetingGroup) oldItem).equals((MeetingGroup) newItem);
            case 8:
                return ((Agreement) oldItem).equals((Agreement) newItem);
            case 9:
                return ((FileData) oldItem).equals((FileData) newItem);
            case 10:
                return ((ApplicationResult) oldItem).equals((ApplicationResult) newItem);
            case 11:
                return ((ReceiverItem) oldItem).equals((ReceiverItem) newItem);
            case 12:
                return ((Application2) oldItem).equals((Application2) newItem);
            case 13:
                return ((SelectionItem) oldItem).equals((SelectionItem) newItem);
            case 14:
                return ((DishItem) oldItem).equals((DishItem) newItem);
            case 15:
                return ((employee.selection.SelectionItem) oldItem).equals((employee.selection.SelectionItem) newItem);
            case 16:
                return ((app.movement.ui.UiItem) oldItem).equals((app.movement.ui.UiItem) newItem);
            case 17:
                return ((BaseItem) oldItem).equals((BaseItem) newItem);
            case 18:
                // Unlike its other branches, this one calls equals on the raw objects with no
                // cast, so it accepts any item type. areItemsTheSame for the same kind expects
                // Header and Card rows.
                return oldItem.equals(newItem);
            case 19:
                {
                    MilaRexItem oldRecord = (MilaRexItem) oldItem;
                    MilaRexItem newRecord = (MilaRexItem) newItem;
                    // Restaurant records defer to the type's own equals, so a record with the
                    // same id but other changed fields counts as changed.
                    return oldRecord.equals(newRecord);
                }
            case 20:
                return ((GymRecordsCalendarItem) oldItem).equals((GymRecordsCalendarItem) newItem);
            case 21:
                return ((GymIntervalItem) oldItem).equals((GymIntervalItem) newItem);
            case 22:
                return ((app.orders.FileData) oldItem).equals((app.orders.FileData) newItem);
            case 23:
                return ((Notification2) oldItem).equals((Notification2) newItem);
            case 24:
                return ((UiItem) oldItem).equals((UiItem) newItem);
            case 25:
                return ((ReceiptResp) oldItem).equals((ReceiptResp) newItem);
            case 26:
                {
                    // contents are never reported as unchanged for this list
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    // The two casts still run, so items that are not UiItem throw
                    // ClassCastException. Because false is returned for every pair, DiffUtil
                    // reports a change for each matched row, and since getChangePayload has no
                    // branch for kind 26, it gets the default payload and the row is fully
                    // rebound.
                    return false;
                }
            case 27:
                {
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    // Text rows count as unchanged when their texts match, compared null-safely.
                    // Equipment rows count as unchanged only when the whole item is equal. Any
                    // other pairing, such as a text row against an equipment row or any other
                    // UiItem subtype, yields false. Example: two SimpleTextUiItem rows both with
                    // text "Monitors" give true even if they differ in other fields.
                    return oldUiItem instanceof SimpleTextUiItem && newUiItem instanceof SimpleTextUiItem
                            && Intrinsics.areEqual(((SimpleTextUiItem) oldUiItem).text, ((SimpleTextUiItem) newUiItem).text)
                            || oldUiItem instanceof EquipmentUiItem && newUiItem instanceof EquipmentUiItem
                            && oldUiItem.equals(newUiItem);
                }
            case 28:
                return ((NotificationsGroup) oldItem).equals((NotificationsGroup) newItem);
            default:
                {
                    // Reached for any kind outside 0 to 28. Contents compare the whole department
                    // or employee objects with equals, while areItemsTheSame below compares only
                    // their ids, so a renamed department with the same id is one item whose
                    // contents changed.
                    SelectTargetItem oldTarget = (SelectTargetItem) oldItem;
                    SelectTargetItem newTarget = (SelectTargetItem) newItem;
                    return oldTarget instanceof DepartmentItem && newTarget instanceof DepartmentItem
                            && Intrinsics.areEqual(((DepartmentItem) oldTarget).department, ((DepartmentItem) newTarget).department)
                            || oldTarget instanceof EmployeeItem && newTarget instanceof EmployeeItem
                            && Intrinsics.areEqual(((EmployeeItem) oldTarget).employee, ((EmployeeItem) newTarget).employee);
                }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // As in areContentsTheSame, the switch picks one identity rule per kind. The rule must
        // stay stable for an item across list updates, or DiffUtil treats an edited row as a
        // removal plus an insertion.
        switch (kind) {
            case 0:
                {
                    BirthdayItem oldBirthdayItem = (BirthdayItem) oldItem;
                    BirthdayItem newBirthdayItem = (BirthdayItem) newItem;
                    // Group rows match first by group id, checked null-safely. Only when either
                    // group is null or the ids differ does the code fall back to birthday ids.
                    // Example: old and new groups both with id "g1" give true without looking at
                    // birthdays. With both groups null and birthdays both with id "42", the result
                    // is true. A row with a null birthday never matches through the fallback, not
                    // even itself.
                    BirthdaysGroup oldGroup = oldBirthdayItem.group;
                    BirthdaysGroup newGroup;
                    if (oldGroup == null || (newGroup = newBirthdayItem.group) == null
                            || !Intrinsics.areEqual(oldGroup.getId(), newGroup.getId())) {
                        Birthday oldBirthday = oldBirthdayItem.birthday;
                        if (oldBirthday != null) {
                            Birthday newBirthday = newBirthdayItem.birthday;
                            if (newBirthday != null && Intrinsics.areEqual(oldBirthday.getId(), newBirthday.getId())) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
            case 1:
                {
                    PassRecord oldRecord = (PassRecord) oldItem;
                    PassRecord newRecord = (PassRecord) newItem;
                    // Identity is the record id alone, compared with the == operator.
                    return oldRecord.getId() == newRecord.getId();
                }
            case 2:
                {
                    BirthdaysSelectionItem oldParticipant = (BirthdaysSelectionItem) oldItem;
                    BirthdaysSelectionItem newParticipant = (BirthdaysSelectionItem) newItem;
                    // Same two-step rule as the birthday list. A group id match wins; otherwise
                    // both employees must be non-null with equal ids. Example: an old row with
                    // group "d3" and a new row with a null group skips to the employee check and
                    // returns false if the old row has no employee.
                    EmployersGroup oldGroup = oldParticipant.group;
                    EmployersGroup newGroup;
                    if (oldGroup == null || (newGroup = newParticipant.group) == null
                            || !Intrinsics.areEqual(oldGroup.id, newGroup.id)) {
                        Employee oldEmployee = oldParticipant.employee;
                        if (oldEmployee != null) {
                            Employee newEmployee = newParticipant.employee;
                            if (newEmployee != null && Intrinsics.areEqual(oldEmployee.getId(), newEmployee.getId())) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
            case 3:
                {
                    JalraVioCar oldCar = (JalraVioCar) oldItem;
                    JalraVioCar newCar = (JalraVioCar) newItem;
                    // Cars match on id alone, compared with the == operator, so edits to other
                    // fields surface through areContentsTheSame.
                    return oldCar.id == newCar.id;
                }
            case 4:
                {
                    ListItem oldListItem = (ListItem) oldItem;
                    ListItem newListItem = (ListItem) newItem;
                    // Content rows match by event uuid and headers by title, and a header never
                    // matches a content row. The event must not be null, or reading its uuid throws.
                    return oldListItem instanceof ContentItem && newListItem instanceof ContentItem
                            && Intrinsics.areEqual(((ContentItem) oldListItem).event.uuid, ((ContentItem) newListItem).event.uuid)
                            || oldListItem instanceof HeaderItem && newListItem instanceof HeaderItem
                            && Intrinsics.areEqual(((HeaderItem) oldListItem).title, ((HeaderItem) newListItem).title);
                }
            case 5:
                {
                    PromotionListEntry oldModelItem = (PromotionListEntry) oldItem;
                    PromotionListEntry newModelItem = (PromotionListEntry) newItem;
                    // Each of the four row subtypes matches only a row of the same subtype.
                    // Groups, awards and rewards match by uuid, and text headers match by text,
                    // each compared null-safely. Example: a GroupItem and an AwardItem sharing
                    // uuid "u1" are still different items. A subtype outside these four never
                    // matches anything.
                    return oldModelItem instanceof GroupItem && newModelItem instanceof GroupItem
                            && Intrinsics.areEqual(((GroupItem) oldModelItem).uuid, ((GroupItem) newModelItem).uuid)
                            || oldModelItem instanceof AwardItem && newModelItem instanceof AwardItem
                            && Intrinsics.areEqual(((AwardItem) oldModelItem).uuid, ((AwardItem) newModelItem).uuid)
                            || oldModelItem instanceof RewardRecord && newModelItem instanceof RewardRecord
                            && Intrinsics.areEqual(((RewardRecord) oldModelItem).uuid, ((RewardRecord) newModelItem).uuid)
                            || oldModelItem instanceof TextHeaderItem && newModelItem instanceof TextHeaderItem
                            && Intrinsics.areEqual(((TextHeaderItem) oldModelItem).text, ((TextHeaderItem) newModelItem).text);
                }
            case 6:
                {
                    ParticipantItem oldMeetingItem = (ParticipantItem) oldItem;
                    ParticipantItem newMeetingItem = (ParticipantItem) newItem;
                    ConfirmParticipant oldMeeting = oldMeetingItem.participant;
                    String oldTitle = oldMeeting.username;
                    ConfirmParticipant newMeeting = newMeetingItem.participant;
                    // Both name and record id must agree, so a participant whose name changes no
                    // longer matches its earlier entry even with the same record id. The
                    // participant must not be null on either side.
                    return Intrinsics.areEqual(oldTitle, newMeeting.username) && oldMeeting.recordId == newMeeting.recordId;
                }
            case 7:
                {
                    MeetingGroup oldGroup = (MeetingGroup) oldItem;
                    MeetingGroup newGroup = (MeetingGroup) newItem;
                    // Meeting groups match on getId alone, compared with the == operator.
                    return oldGroup.getId() == newGroup.getId();
                }
            case 8:
                {
                    Agreement oldAgreement = (Agreement) oldItem;
                    Agreement newAgreement = (Agreement) newItem;
                    // Identity is the username, so two agreements with the same username in one
                    // list are treated as one item, and a username of null matches another null.
                    return Intrinsics.areEqual(oldAgreement.username, newAgreement.username);
                }
            case 9:
                {
                    FileData oldFile = (FileData) oldItem;
                    FileData newFile = (FileData) newItem;
                    // Files match by uuid, compared null-safely, so two files that both lack a
                    // uuid count as the same item.
                    return Intrinsics.areEqual(oldFile.uuid, newFile.uuid);
                }
            case 10:
                {
                    ApplicationResult oldResult = (ApplicationResult) oldItem;
                    ApplicationResult newResult = (ApplicationResult) newItem;
                    // As with agreements, the username is the whole identity of a result row.
                    return Intrinsics.areEqual(oldResult.username, newResult.username);
                }
            case 11:
                {
                    ReceiverItem oldReceiver = (ReceiverItem) oldItem;
                    ReceiverItem newReceiver = (ReceiverItem) newItem;
                    // A receiver without an employee never matches any row, itself included.
                    // Otherwise the two employee ids must be equal, compared null-safely.
                    Employee oldEmployee = oldReceiver.employee;
                    if (oldEmployee != null) {
                        Employee newEmployee = newReceiver.employee;
                        if (newEmployee != null && Intrinsics.areEqual(oldEmployee.getId(), newEmployee.getId())) {
                            return true;
                        }
                    }
                    return false;
                }
            case 12:
                {
                    Application2 oldApplication = (Application2) oldItem;
                    Application2 newApplication = (Application2) newItem;
                    // Applications match by their code, compared null-safely.
                    return Intrinsics.areEqual(oldApplication.code, newApplication.code);
                }
            case 13:
                {
                    SelectionItem oldSelection = (SelectionItem) oldItem;
                    SelectionItem newSelection = (SelectionItem) newItem;
                    // Four keys are tried in a fixed order, and the first one that matches returns
                    // true: department id, then employee id, then meeting group id, then the
                    // header string. Example: with both departments and both employees null,
                    // meeting groups with id 5 on both sides give true. With everything null
                    // except headers "Team" and "Team", the header check gives true. Rows of
                    // different kinds never match unless they share one of these keys.
                    EmployersGroup oldDepartment = oldSelection.department;
                    EmployersGroup newDepartment;
                    if (oldDepartment == null || (newDepartment = newSelection.department) == null
                            || !Intrinsics.areEqual(oldDepartment.id, newDepartment.id)) {
                        Employee oldEmployee = oldSelection.employee;
                        if (oldEmployee != null) {
                            Employee newEmployee = newSelection.employee;
                            if (newEmployee != null && Intrinsics.areEqual(oldEmployee.getId(), newEmployee.getId())) {
                                return true;
                            }
                        }
                        MeetingGroup oldMeetingGroup = oldSelection.meetingGroup;
                        if (oldMeetingGroup != null) {
                            MeetingGroup newMeetingGroup = newSelection.meetingGroup;
                            if (newMeetingGroup != null && oldMeetingGroup.getId() == newMeetingGroup.getId()) {
                                return true;
                            }
                        }
                        // The header is compared with String.equals only after the null check, so
                        // two rows with null headers fall through to false.
                        String oldHeader = oldSelection.header;
                        if (oldHeader != null) {
                            String newHeader = newSelection.header;
                            if (newHeader != null && oldHeader.equals(newHeader)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
            case 14:
                {
                    DishItem oldDish = (DishItem) oldItem;
                    DishItem newDish = (DishItem) newItem;
                    // Dishes match by code, compared null-safely. The dish itself must be non-null
                    // on both sides, or reading its code throws.
                    return Intrinsics.areEqual(oldDish.dish.getCode(), newDish.dish.getCode());
                }
            case 15:
                {
                    employee.selection.SelectionItem oldSelection = (employee.selection.SelectionItem) oldItem;
                    employee.selection.SelectionItem newSelection = (employee.selection.SelectionItem) newItem;
                    // Same group-then-employee rule as the birthday selection list, applied to
                    // this selection row type.
                    EmployersGroup oldGroup = oldSelection.group;
                    EmployersGroup newGroup;
                    if (oldGroup == null || (newGroup = newSelection.group) == null
                            || !Intrinsics.areEqual(oldGroup.id, newGroup.id)) {
                        Employee oldEmployee = oldSelection.employee;
                        if (oldEmployee != null) {
                            Employee newEmployee = newSelection.employee;
                            if (newEmployee != null && Intrinsics.areEqual(oldEmployee.getId(), newEmployee.getId())) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
            case 16:
                {
                    app.movement.ui.UiItem oldRouteItem = (app.movement.ui.UiItem) oldItem;
                    app.movement.ui.UiItem newRouteItem = (app.movement.ui.UiItem) newItem;
                    // Route rows are tried in order. Headers from the select-route package match
                    // by text. Otherwise recent stops match when all four of their uuids agree,
                    // compared null-safely, so two nulls count as equal. Failing that, route rows
                    // match by route uuid. Example: two RecentStopItem rows whose stops differ
                    // only in routeTimeUuid fail the stop check, are not RouteItem rows, and so
                    // return false.
                    if (!(oldRouteItem instanceof app.selectroute.HeaderItem) || !(newRouteItem instanceof app.selectroute.HeaderItem)
                            || !Intrinsics.areEqual(((app.selectroute.HeaderItem) oldRouteItem).text, ((app.selectroute.HeaderItem) newRouteItem).text)) {
                        if (oldRouteItem instanceof RecentStopItem && newRouteItem instanceof RecentStopItem) {
                            RecentStop oldStop = ((RecentStopItem) oldRouteItem).recentStop;
                            String oldRouteUuid = oldStop.routeUuid;
                            RecentStop newStop = ((RecentStopItem) newRouteItem).recentStop;
                            if (Intrinsics.areEqual(oldRouteUuid, newStop.routeUuid)
                                    && Intrinsics.areEqual(oldStop.stationUuid, newStop.stationUuid)
                                    && Intrinsics.areEqual(oldStop.routeTimeUuid, newStop.routeTimeUuid)
                                    && Intrinsics.areEqual(oldStop.deliveryZoneUuid, newStop.deliveryZoneUuid)) {
                                return true;
                            }
                        }
                        // This is the last rule, so any pair that is not two routes with equal
                        // uuids, including two differing recent stops, ends here with false.
                        if (!(oldRouteItem instanceof RouteItem) || !(newRouteItem instanceof RouteItem)
                                || !Intrinsics.areEqual(((RouteItem) oldRouteItem).route.getUuid(),
                                        ((RouteItem) newRouteItem).route.getUuid())) {
                            return false;
                        }
                    }
                    return true;
                }
            case 17:
                {
                    BaseItem oldBase = (BaseItem) oldItem;
                    BaseItem newBase = (BaseItem) newItem;
                    // Rows match when their base values are equal, compared null-safely.
                    return Intrinsics.areEqual(oldBase.base, newBase.base);
                }
            case 18:
                {
                    // The received cards' list (velrelia.DorlaRenAdapter) holds the list screen's UiItem rows.
                    return oldItem instanceof Header && newItem instanceof Header
                            && Intrinsics.areEqual(((Header) oldItem).getTitle(), ((Header) newItem).getTitle())
                            || oldItem instanceof Card && newItem instanceof Card
                            && ((Card) oldItem).getCard().getId() == ((Card) newItem).getCard().getId();
                }
            case 19:
                {
                    MilaRexItem oldRecord = (MilaRexItem) oldItem;
                    MilaRexItem newRecord = (MilaRexItem) newItem;
                    // Restaurant records match by id, compared null-safely. Their contents check
                    // uses the full equals.
                    return Intrinsics.areEqual(oldRecord.getId(), newRecord.getId());
                }
            case 20:
                {
                    GymRecordsCalendarItem oldDay = (GymRecordsCalendarItem) oldItem;
                    GymRecordsCalendarItem newDay = (GymRecordsCalendarItem) newItem;
                    // One calendar row per date is assumed, since the date is the whole identity,
                    // compared null-safely.
                    return Intrinsics.areEqual(oldDay.date, newDay.date);
                }
            case 21:
                {
                    GymIntervalItem oldInterval = (GymIntervalItem) oldItem;
                    GymIntervalItem newInterval = (GymIntervalItem) newItem;
                    // Interval rows match by time, compared null-safely.
                    return Intrinsics.areEqual(oldInterval.time, newInterval.time);
                }
            case 22:
                {
                    app.orders.FileData oldFile = (app.orders.FileData) oldItem;
                    app.orders.FileData newFile = (app.orders.FileData) newItem;
                    // The old item's uri is read and its equals called directly, so it must be
                    // non-null. A null uri on the new side just gives false.
                    return oldFile.uri.equals(newFile.uri);
                }
            case 23:
                {
                    Notification2 oldNotification = (Notification2) oldItem;
                    Notification2 newNotification = (Notification2) newItem;
                    // Notifications match on notificationId, compared with the == operator.
                    return oldNotification.notificationId == newNotification.notificationId;
                }
            case 24:
                {
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    // Each row type matches only its own type. Movement headers match by
                    // movementType with the == operator, and movements, equipment, employees and
                    // department children match by their ids. User headers and employers headers
                    // carry no key, so any two rows of either type count as the same item.
                    // Example: two OfUserHeaderUiItem rows with different expanded flags are one
                    // item, and getChangePayload then reports the toggle.
                    return oldUiItem instanceof MovementsHeaderItem && newUiItem instanceof MovementsHeaderItem
                            && ((MovementsHeaderItem) oldUiItem).movementType == ((MovementsHeaderItem) newUiItem).movementType
                            || oldUiItem instanceof MovementUiItem && newUiItem instanceof MovementUiItem
                            && Intrinsics.areEqual(((MovementUiItem) oldUiItem).movement.getId(), ((MovementUiItem) newUiItem).movement.getId())
                            || oldUiItem instanceof OfUserHeaderUiItem && newUiItem instanceof OfUserHeaderUiItem
                            || oldUiItem instanceof OfDepartmentHeaderUiItem && newUiItem instanceof OfDepartmentHeaderUiItem
                            && Intrinsics.areEqual(((OfDepartmentHeaderUiItem) oldUiItem).departmentId,
                                    ((OfDepartmentHeaderUiItem) newUiItem).departmentId)
                            || oldUiItem instanceof EquipmentUiItem && newUiItem instanceof EquipmentUiItem
                            && Intrinsics.areEqual(((EquipmentUiItem) oldUiItem).item.getId(), ((EquipmentUiItem) newUiItem).item.getId())
                            || oldUiItem instanceof OfEmployersHeaderUiItem && newUiItem instanceof OfEmployersHeaderUiItem
                            || oldUiItem instanceof EmployeeUiItem && newUiItem instanceof EmployeeUiItem
                            && Intrinsics.areEqual(((EmployeeUiItem) oldUiItem).employeeId, ((EmployeeUiItem) newUiItem).employeeId)
                            || oldUiItem instanceof DepartmentChildUiItem && newUiItem instanceof DepartmentChildUiItem
                            && Intrinsics.areEqual(((DepartmentChildUiItem) oldUiItem).department.id,
                                    ((DepartmentChildUiItem) newUiItem).department.id);
                }
            case 25:
                {
                    ReceiptResp oldReceipt = (ReceiptResp) oldItem;
                    ReceiptResp newReceipt = (ReceiptResp) newItem;
                    // Receipts match by number, compared null-safely.
                    return Intrinsics.areEqual(oldReceipt.getNumber(), newReceipt.getNumber());
                }
            case 26:
                {
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    // Same rule as kind 27 below: text rows by text, equipment rows by item id,
                    // and every other pairing false. Kind 26 differs only in its contents check,
                    // which always reports a change.
                    return oldUiItem instanceof SimpleTextUiItem && newUiItem instanceof SimpleTextUiItem
                            && Intrinsics.areEqual(((SimpleTextUiItem) oldUiItem).text, ((SimpleTextUiItem) newUiItem).text)
                            || oldUiItem instanceof EquipmentUiItem && newUiItem instanceof EquipmentUiItem
                            && Intrinsics.areEqual(((EquipmentUiItem) oldUiItem).item.getId(), ((EquipmentUiItem) newUiItem).item.getId());
                }
            case 27:
                {
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    return oldUiItem instanceof SimpleTextUiItem && newUiItem instanceof SimpleTextUiItem
                            && Intrinsics.areEqual(((SimpleTextUiItem) oldUiItem).text, ((SimpleTextUiItem) newUiItem).text)
                            || oldUiItem instanceof EquipmentUiItem && newUiItem instanceof EquipmentUiItem
                            && Intrinsics.areEqual(((EquipmentUiItem) oldUiItem).item.getId(), ((EquipmentUiItem) newUiItem).item.getId());
                }
            case 28:
                {
                    NotificationsGroup oldGroup = (NotificationsGroup) oldItem;
                    NotificationsGroup newGroup = (NotificationsGroup) newItem;
                    // Notification groups match on getId alone, compared with the == operator.
                    return oldGroup.getId() == newGroup.getId();
                }
            default:
                {
                    SelectTargetItem oldTarget = (SelectTargetItem) oldItem;
                    SelectTargetItem newTarget = (SelectTargetItem) newItem;
                    // Departments and employees match by id, compared null-safely. Unlike the
                    // contents check, this reads the nested objects directly, so department or
                    // employee must be non-null on both sides.
                    return oldTarget instanceof DepartmentItem && newTarget instanceof DepartmentItem
                            && Intrinsics.areEqual(((DepartmentItem) oldTarget).department.id, ((DepartmentItem) newTarget).department.id)
                            || oldTarget instanceof EmployeeItem && newTarget instanceof EmployeeItem
                            && Intrinsics.areEqual(((EmployeeItem) oldTarget).employee.getId(), ((EmployeeItem) newTarget).employee.getId());
                }
        }
    }

    // The change payload tells whether only the expanded state of a header changed.
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // Only kinds 4 and 24 build their own payload. It is a Boolean that is true when the
        // expanded flag of a matching row pair differs. The adapter can read it in its
        // payload-aware bind to update just that state.
        switch (kind) {
            case 4:
                {
                    ListItem oldListItem = (ListItem) oldItem;
                    ListItem newListItem = (ListItem) newItem;
                    // Only two HeaderItem rows can yield true. Content rows, or a header paired
                    // with anything else, yield false.
                    return oldListItem instanceof HeaderItem && newListItem instanceof HeaderItem
                            && ((HeaderItem) oldListItem).expanded != ((HeaderItem) newListItem).expanded;
                }
            case 24:
                {
                    UiItem oldUiItem = (UiItem) oldItem;
                    UiItem newUiItem = (UiItem) newItem;
                    // Besides the three header types and the user header, employee rows also carry
                    // an expanded flag that is checked here. Movement, equipment and department
                    // child rows always yield false.
                    return oldUiItem instanceof MovementsHeaderItem && newUiItem instanceof MovementsHeaderItem
                            && ((MovementsHeaderItem) oldUiItem).expanded != ((MovementsHeaderItem) newUiItem).expanded
                            || oldUiItem instanceof OfUserHeaderUiItem && newUiItem instanceof OfUserHeaderUiItem
                            && ((OfUserHeaderUiItem) oldUiItem).expanded != ((OfUserHeaderUiItem) newUiItem).expanded
                            || oldUiItem instanceof OfDepartmentHeaderUiItem && newUiItem instanceof OfDepartmentHeaderUiItem
                            && ((OfDepartmentHeaderUiItem) oldUiItem).expanded != ((OfDepartmentHeaderUiItem) newUiItem).expanded
                            || oldUiItem instanceof OfEmployersHeaderUiItem && newUiItem instanceof OfEmployersHeaderUiItem
                            && ((OfEmployersHeaderUiItem) oldUiItem).expanded != ((OfEmployersHeaderUiItem) newUiItem).expanded
                            || oldUiItem instanceof EmployeeUiItem && newUiItem instanceof EmployeeUiItem
                            && ((EmployeeUiItem) oldUiItem).expanded != ((EmployeeUiItem) newUiItem).expanded;
                }
            default:
                // For the other kinds, DiffUtil.ItemCallback's own implementation returns null, so
                // a matched row whose contents changed is fully rebound.
                return super.getChangePayload(oldItem, newItem);
        }
    }
}
