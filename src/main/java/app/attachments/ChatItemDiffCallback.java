/*
 * DiffUtil item callback that ListAdapters use when a new list is submitted: areItemsTheSame
 * decides which old and new entries stand for the same row, and areContentsTheSame decides whether
 * a matched row must be rebound. Each branch casts both arguments to the family picked by the
 * type, so an instance used with the wrong kind of list throws ClassCastException on the first
 * comparison. Identity mostly rests on one key field such as a name, id, uri or date, while
 * contents mostly fall back to equals. IssueFileAdapter uses type 0 for attachment tiles.
 */
package app.attachments;

import androidx.recyclerview.widget.DiffUtil;

import app.applications3.UploadFile;
import app.calsazo.CalsaZoRecord;
import app.events.EventsCalendarItem;
import app.events.EventsItem;
import app.meeting.ConfirmMeetingRecord;
import app.movement.ui.PlaceUiItem;
import app.movement.ui.PlacesHeaderUiItem;
import app.movement.ui.RecentPlaceUiItem;
import app.movement.ui.UiItem;
import app.quiz2.Quiz;
import app.work2.AddWorkRecord;
import contacts.ContactItem;
import election2.ElectionRecord;
import event.Event;
import feed.FeedContentItem;
import feed.FeedItem;
import feed.FeedLoadingItem;
import files.IssueFile;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuItemComposition;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuItemName;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuItemPrice;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuItemType;
import ru.zalvevel.corpapp.feature.healthy_food.record.UiItem.MenuName;
import shared.SharedItem;

import java.util.Objects;

// Compares the items of several list types; the type is chosen by the constructor argument.
public final class ChatItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed at construction and read by both methods, so one instance serves lists of a single
     * item family only.
     */
    public final int type;

    public ChatItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched; returning false
     * makes the adapter rebind that row in place instead of moving or recreating it.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return ((IssueFile) oldItem).equals((IssueFile) newItem);
            case 1:
                return ((FeedItem) oldItem).equals((FeedItem) newItem);
            case 2:
                return ((UploadFile) oldItem).equals((UploadFile) newItem);
            case 3:
                return ((ContactItem) oldItem).equals((ContactItem) newItem);
            case 4:
                {
                    // Place rows count as unchanged when their visible label matches: header text,
                    // place name or recent place name. Rows of different kinds never match, and
                    // Objects.equals makes two null labels equal.
                    UiItem first = (UiItem) oldItem;
                    UiItem second = (UiItem) newItem;
                    return first instanceof PlacesHeaderUiItem && second instanceof PlacesHeaderUiItem
                            && Objects.equals(((PlacesHeaderUiItem) first).text, ((PlacesHeaderUiItem) second).text)
                            || first instanceof PlaceUiItem && second instanceof PlaceUiItem
                            && Objects.equals(((PlaceUiItem) first).place.name, ((PlaceUiItem) second).place.name)
                            || first instanceof RecentPlaceUiItem && second instanceof RecentPlaceUiItem
                            && Objects.equals(((RecentPlaceUiItem) first).place.recentPlaceName,
                                    ((RecentPlaceUiItem) second).place.recentPlaceName);
                }
            case 5:
                // Menu rows of several kinds share one list, so no cast is done and the equals of
                // the runtime class decides.
                return oldItem.equals(newItem);
            case 6:
                return ((EventsCalendarItem) oldItem).equals((EventsCalendarItem) newItem);
            case 7:
                return ((EventsItem) oldItem).equals((EventsItem) newItem);
            case 8:
                return ((SharedItem) oldItem).equals((SharedItem) newItem);
            // Every type outside 0 to 8 is treated as Birthday, not only 9.
            default:
                return ((Birthday) oldItem).equals((Birthday) newItem);
        }
    }

    /**
     * Decides whether two entries stand for the same row, which lets DiffUtil report moves and
     * in-place updates rather than a removal plus an insertion.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    IssueFile oldFile = (IssueFile) oldItem;
                    IssueFile newFile = (IssueFile) newItem;
                    // Attachments are identified by name alone, so two different files with the
                    // same name count as one item, and an empty-named add entry matches any other
                    // empty-named entry.
                    return Objects.equals(oldFile.name, newFile.name);
                }
            case 1:
                {
                    FeedItem oldFeedItem = (FeedItem) oldItem;
                    FeedItem newFeedItem = (FeedItem) newItem;
                    // Content rows match on content id. Loading rows carry no key, so any loading
                    // row matches any other, while a content row never matches a loading row.
                    return oldFeedItem instanceof FeedContentItem && newFeedItem instanceof FeedContentItem
                            && Objects.equals(((FeedContentItem) oldFeedItem).content.id,
                                    ((FeedContentItem) newFeedItem).content.id)
                            || oldFeedItem instanceof FeedLoadingItem && newFeedItem instanceof FeedLoadingItem;
                }
            case 2:
                {
                    UploadFile oldOption = (UploadFile) oldItem;
                    UploadFile newOption = (UploadFile) newItem;
                    // Unlike the other branches, this calls equals on the old uri directly, so an
                    // old item with a null uri throws NullPointerException.
                    return oldOption.uri.equals(newOption.uri);
                }
            case 3:
                {
                    ContactItem oldContact = (ContactItem) oldItem;
                    ContactItem newContact = (ContactItem) newItem;
                    // Contacts match on id; Objects.equals makes two contacts with null ids the
                    // same item.
                    return Objects.equals(oldContact.id, newContact.id);
                }
            case 4:
                {
                    UiItem first = (UiItem) oldItem;
                    UiItem second = (UiItem) newItem;
                    // Headers have no id here and match on text, while place and recent place rows
                    // match on their ids, so a renamed place is updated in place rather than
                    // replaced.
                    return first instanceof PlacesHeaderUiItem && second instanceof PlacesHeaderUiItem
                            && Objects.equals(((PlacesHeaderUiItem) first).text, ((PlacesHeaderUiItem) second).text)
                            || first instanceof PlaceUiItem && second instanceof PlaceUiItem
                            && Objects.equals(((PlaceUiItem) first).place.id, ((PlaceUiItem) second).place.id)
                            || first instanceof RecentPlaceUiItem && second instanceof RecentPlaceUiItem
                            && Objects.equals(((RecentPlaceUiItem) first).place.recentPlaceId,
                                    ((RecentPlaceUiItem) second).place.recentPlaceId);
                }
            case 5:
                {
                    Object oldMenuItem = oldItem;
                    Object newMenuItem = newItem;
                    // Name rows match on menu id, and type, name and composition rows match on
                    // their text. Price rows match only on full equality, so a changed price is
                    // treated as a removed row plus a new one. Rows of different kinds never
                    // match.
                    return oldMenuItem instanceof MenuName && newMenuItem instanceof MenuName
                            && Objects.equals(((MenuName) oldMenuItem).getMenuId(), ((MenuName) newMenuItem).getMenuId())
                            || oldMenuItem instanceof MenuItemType && newMenuItem instanceof MenuItemType
                            && Objects.equals(((MenuItemType) oldMenuItem).getText(), ((MenuItemType) newMenuItem).getText())
                            || oldMenuItem instanceof MenuItemName && newMenuItem instanceof MenuItemName
                            && Objects.equals(((MenuItemName) oldMenuItem).getText(), ((MenuItemName) newMenuItem).getText())
                            || oldMenuItem instanceof MenuItemComposition && newMenuItem instanceof MenuItemComposition
                            && Objects.equals(((MenuItemComposition) oldMenuItem).getText(), ((MenuItemComposition) newMenuItem).getText())
                            || oldMenuItem instanceof MenuItemPrice && newMenuItem instanceof MenuItemPrice
                            && oldMenuItem.equals(newMenuItem);
                }
            case 6:
                {
                    EventsCalendarItem oldEntry = (EventsCalendarItem) oldItem;
                    EventsCalendarItem newEntry = (EventsCalendarItem) newItem;
                    // Calendar entries are keyed by date, so two entries for the same date are one
                    // item even if everything else differs.
                    return Objects.equals(oldEntry.date, newEntry.date);
                }
            case 7:
                {
                    EventsItem oldDashboard = (EventsItem) oldItem;
                    EventsItem newDashboard = (EventsItem) newItem;
                    // The items are the same when any block present in both has the same identity.
                    TransportRecord oldHeader = oldDashboard.transportRecord;
                    TransportRecord newHeader = newDashboard.transportRecord;
                    // The checks run in a fixed order and the first block that matches decides.
                    // For example, an old dashboard with transport uuid A and food id 1 and a new
                    // one with transport uuid B and food id 1 fail this check but return true at
                    // the food check.
                    if (oldHeader != null && newHeader != null && Objects.equals(oldHeader.getUuid(), newHeader.getUuid())) {
                        return true;
                    }
                    FoodRecord oldCounter = oldDashboard.foodRecord;
                    FoodRecord newCounter = newDashboard.foodRecord;
                    if (oldCounter != null && newCounter != null && oldCounter.getId() == newCounter.getId()) {
                        return true;
                    }
                    GymRecord oldBanner = oldDashboard.gymRecord;
                    GymRecord newBanner = newDashboard.gymRecord;
                    if (oldBanner != null && newBanner != null && Objects.equals(oldBanner.getId(), newBanner.getId())) {
                        return true;
                    }
                    ConfirmMeetingRecord oldBadge = oldDashboard.meetingRecord;
                    ConfirmMeetingRecord newBadge = newDashboard.meetingRecord;
                    if (oldBadge != null && newBadge != null && oldBadge.id == newBadge.id) {
                        return true;
                    }
                    Birthday oldStatus = oldDashboard.birthday;
                    Birthday newStatus = newDashboard.birthday;
                    if (oldStatus != null && newStatus != null && Objects.equals(oldStatus.getId(), newStatus.getId())) {
                        return true;
                    }
                    MilaRex oldInfo = oldDashboard.milaRex;
                    MilaRex newInfo = newDashboard.milaRex;
                    if (oldInfo != null && newInfo != null && Objects.equals(oldInfo.getId(), newInfo.getId())) {
                        return true;
                    }
                    ElectionRecord oldMedia = oldDashboard.electionRecord;
                    ElectionRecord newMedia = newDashboard.electionRecord;
                    if (oldMedia != null && newMedia != null && Objects.equals(oldMedia.id, newMedia.id)) {
                        return true;
                    }
                    HealthyFoodRecord oldCategory = oldDashboard.healthyFoodRecord;
                    HealthyFoodRecord newCategory = newDashboard.healthyFoodRecord;
                    if (oldCategory != null && newCategory != null && oldCategory.getId() == newCategory.getId()) {
                        return true;
                    }
                    Event oldLink = oldDashboard.eventRecord;
                    Event newLink = newDashboard.eventRecord;
                    if (oldLink != null && newLink != null && Objects.equals(oldLink.uuid, newLink.uuid)) {
                        return true;
                    }
                    CalsaZoRecord oldPoll = oldDashboard.calsaZoRecord;
                    CalsaZoRecord newPoll = newDashboard.calsaZoRecord;
                    if (oldPoll != null && newPoll != null && oldPoll.id == newPoll.id) {
                        return true;
                    }
                    BrileVelRecord oldReminder = oldDashboard.addShiftRecord;
                    BrileVelRecord newReminder = newDashboard.addShiftRecord;
                    if (oldReminder != null && newReminder != null && oldReminder.getId() == newReminder.getId()) {
                        return true;
                    }
                    AddWorkRecord oldSchedule = oldDashboard.addWorksRecord;
                    AddWorkRecord newSchedule = newDashboard.addWorksRecord;
                    // Work records have no single key: both the work type uuid and the date must
                    // agree. Calling equals on the old uuid throws if that uuid is null.
                    if (oldSchedule != null && newSchedule != null && oldSchedule.workTypeUuid.equals(newSchedule.workTypeUuid)
                            && Objects.equals(oldSchedule.date, newSchedule.date)) {
                        return true;
                    }
                    // No key is compared for this block, so any two dashboards that both carry it
                    // are the same item whatever its content.
                    if (oldDashboard.dorlaRen != null && newDashboard.dorlaRen != null) {
                        return true;
                    }
                    TaxiRecord oldNote = oldDashboard.taxiRecord;
                    TaxiRecord newNote = newDashboard.taxiRecord;
                    if (oldNote != null && newNote != null && Objects.equals(oldNote.getUuid(), newNote.getUuid())) {
                        return true;
                    }
                    Quiz oldGallery = oldDashboard.quiz;
                    Quiz newGallery = newDashboard.quiz;
                    // The last check returns its result directly, so dashboards that share no
                    // matching block, including two with every block null, are different items.
                    return oldGallery != null && newGallery != null && Objects.equals(oldGallery.id, newGallery.id);
                }
            case 8:
                // Identity here uses full equality, the same test as contents, so any change to a
                // shared item makes it a new row instead of an update.
                return ((SharedItem) oldItem).equals((SharedItem) newItem);
            default:
                {
                    // Every type outside 0 to 8 lands here, matching the Birthday default in
                    // areContentsTheSame; birthdays are keyed by id, and two null ids count as
                    // equal.
                    Birthday oldStatus = (Birthday) oldItem;
                    Birthday newStatus = (Birthday) newItem;
                    return Objects.equals(oldStatus.getId(), newStatus.getId());
                }
        }
    }
}
