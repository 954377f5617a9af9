package app.attachments;

import androidx.recyclerview.widget.DiffUtil;

import badge.BadgeBlock;
import banner.BannerBlock;
import category.CategoryBlock;
import contacts.ContactItem;
import conversation.AttachmentItem;
import conversation.ConversationItem;
import conversation.KeyItem;
import conversation.MessageItem;
import counter.CounterBlock;
import dashboard.DashboardEntry;
import dashboard.DashboardItem;
import feed.FeedContentItem;
import feed.FeedItem;
import feed.FeedLoadingItem;
import files.IssueFile;
import gallery.GalleryBlock;
import header.HeaderBlock;
import info.InfoBlock;
import link.LinkBlock;
import media.MediaBlock;
import menu.MenuAction;
import menu.MenuDivider;
import menu.MenuHeader;
import menu.MenuItem;
import menu.MenuLink;
import menu.MenuSection;
import note.NoteBlock;
import options.OptionItem;
import poll.PollBlock;
import reminder.ReminderBlock;
import schedule.ScheduleBlock;
import shared.SharedItem;
import status.StatusBlock;

import java.util.Objects;

// Compares the items of several list types; the type is chosen by the constructor argument.
public final class ChatItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Selects which item class both arguments are cast to; passing items of another class throws
     * ClassCastException, so each list needs its own instance with the matching type.
     */
    public final int type;

    public ChatItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil calls this only for pairs that areItemsTheSame already matched, so each case
        // only needs to find a visible change.
        switch (type) {
            case 0:
                return ((IssueFile) oldItem).equals((IssueFile) newItem);
            case 1:
                return ((FeedItem) oldItem).equals((FeedItem) newItem);
            case 2:
                return ((OptionItem) oldItem).equals((OptionItem) newItem);
            case 3:
                return ((ContactItem) oldItem).equals((ContactItem) newItem);
            case 4:
                {
                    ConversationItem first = (ConversationItem) oldItem;
                    ConversationItem second = (ConversationItem) newItem;
                    // Because && binds tighter than ||, items of different subclasses are never
                    // equal. Keys are compared for key items and bodies for messages and
                    // attachments, so only a body change triggers a rebind. Objects.equals lets
                    // null fields match each other.
                    return first instanceof KeyItem && second instanceof KeyItem
                            && Objects.equals(((KeyItem) first).key, ((KeyItem) second).key)
                            || first instanceof MessageItem && second instanceof MessageItem
                            && Objects.equals(((MessageItem) first).message.body, ((MessageItem) second).message.body)
                            || first instanceof AttachmentItem && second instanceof AttachmentItem
                            && Objects.equals(((AttachmentItem) first).attachment.body,
                                    ((AttachmentItem) second).attachment.body);
                }
            case 5:
                return ((MenuItem) oldItem).equals((MenuItem) newItem);
            case 6:
                return ((DashboardEntry) oldItem).equals((DashboardEntry) newItem);
            case 7:
                return ((DashboardItem) oldItem).equals((DashboardItem) newItem);
            case 8:
                return ((SharedItem) oldItem).equals((SharedItem) newItem);
            // Every type outside 0 to 8 is treated as StatusBlock, not only 9.
            default:
                return ((StatusBlock) oldItem).equals((StatusBlock) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    IssueFile oldFile = (IssueFile) oldItem;
                    IssueFile newFile = (IssueFile) newItem;
                    // Identity is the name alone, so two files with the same name, including two
                    // empty-named "add" items, count as one item.
                    return Objects.equals(oldFile.name, newFile.name);
                }
            case 1:
                {
                    FeedItem oldFeedItem = (FeedItem) oldItem;
                    FeedItem newFeedItem = (FeedItem) newItem;
                    // Any two loading items match, so the loading row is treated as a single item
                    // that stays in place. Content items match by content id.
                    return oldFeedItem instanceof FeedContentItem && newFeedItem instanceof FeedContentItem
                            && Objects.equals(((FeedContentItem) oldFeedItem).content.id,
                                    ((FeedContentItem) newFeedItem).content.id)
                            || oldFeedItem instanceof FeedLoadingItem && newFeedItem instanceof FeedLoadingItem;
                }
            case 2:
                {
                    OptionItem oldOption = (OptionItem) oldItem;
                    OptionItem newOption = (OptionItem) newItem;
                    // Uses equals on the old key, so the old key must not be null. The new key may
                    // be null, which simply gives a mismatch.
                    return oldOption.key.equals(newOption.key);
                }
            case 3:
                {
                    ContactItem oldContact = (ContactItem) oldItem;
                    ContactItem newContact = (ContactItem) newItem;
                    return Objects.equals(oldContact.id, newContact.id);
                }
            case 4:
                {
                    ConversationItem first = (ConversationItem) oldItem;
                    ConversationItem second = (ConversationItem) newItem;
                    // Same pairing as in areContentsTheSame, but messages and attachments match by
                    // id, so an edited body stays the same item and is only rebound.
                    return first instanceof KeyItem && second instanceof KeyItem
                            && Objects.equals(((KeyItem) first).key, ((KeyItem) second).key)
                            || first instanceof MessageItem && second instanceof MessageItem
                            && Objects.equals(((MessageItem) first).message.id, ((MessageItem) second).message.id)
                            || first instanceof AttachmentItem && second instanceof AttachmentItem
                            && Objects.equals(((AttachmentItem) first).attachment.id,
                                    ((AttachmentItem) second).attachment.id);
                }
            case 5:
                {
                    MenuItem oldMenuItem = (MenuItem) oldItem;
                    MenuItem newMenuItem = (MenuItem) newItem;
                    // Each menu subtype matches only its own subtype, by key. Dividers have no key
                    // and match only when fully equal.
                    return oldMenuItem instanceof MenuHeader && newMenuItem instanceof MenuHeader
                            && Objects.equals(((MenuHeader) oldMenuItem).key, ((MenuHeader) newMenuItem).key)
                            || oldMenuItem instanceof MenuLink && newMenuItem instanceof MenuLink
                            && Objects.equals(((MenuLink) oldMenuItem).key, ((MenuLink) newMenuItem).key)
                            || oldMenuItem instanceof MenuAction && newMenuItem instanceof MenuAction
                            && Objects.equals(((MenuAction) oldMenuItem).key, ((MenuAction) newMenuItem).key)
                            || oldMenuItem instanceof MenuSection && newMenuItem instanceof MenuSection
                            && Objects.equals(((MenuSection) oldMenuItem).key, ((MenuSection) newMenuItem).key)
                            || oldMenuItem instanceof MenuDivider && newMenuItem instanceof MenuDivider
                            && oldMenuItem.equals(newMenuItem);
                }
            case 6:
                {
                    DashboardEntry oldEntry = (DashboardEntry) oldItem;
                    DashboardEntry newEntry = (DashboardEntry) newItem;
                    return Objects.equals(oldEntry.id, newEntry.id);
                }
            case 7:
                {
                    DashboardItem oldDashboard = (DashboardItem) oldItem;
                    DashboardItem newDashboard = (DashboardItem) newItem;
                    // The items are the same when any block present in both has the same identity.
                    HeaderBlock oldHeader = oldDashboard.header;
                    HeaderBlock newHeader = newDashboard.header;
                    // Returns true at the first block that exists on both sides with the same
                    // identity. A block missing on either side is skipped. Since any single match
                    // is enough, the order of the checks does not change the result.
                    if (oldHeader != null && newHeader != null && Objects.equals(oldHeader.id, newHeader.id)) {
                        return true;
                    }
                    CounterBlock oldCounter = oldDashboard.counter;
                    CounterBlock newCounter = newDashboard.counter;
                    // Counter, badge, category, poll and reminder ids are compared with == instead
                    // of Objects.equals.
                    if (oldCounter != null && newCounter != null && oldCounter.id == newCounter.id) {
                        return true;
                    }
                    BannerBlock oldBanner = oldDashboard.banner;
                    BannerBlock newBanner = newDashboard.banner;
                    if (oldBanner != null && newBanner != null && Objects.equals(oldBanner.id, newBanner.id)) {
                        return true;
                    }
                    BadgeBlock oldBadge = oldDashboard.badge;
                    BadgeBlock newBadge = newDashboard.badge;
                    if (oldBadge != null && newBadge != null && oldBadge.id == newBadge.id) {
                        return true;
                    }
                    StatusBlock oldStatus = oldDashboard.status;
                    StatusBlock newStatus = newDashboard.status;
                    if (oldStatus != null && newStatus != null && Objects.equals(oldStatus.id, newStatus.id)) {
                        return true;
                    }
                    InfoBlock oldInfo = oldDashboard.info;
                    InfoBlock newInfo = newDashboard.info;
                    if (oldInfo != null && newInfo != null && Objects.equals(oldInfo.id, newInfo.id)) {
                        return true;
                    }
                    MediaBlock oldMedia = oldDashboard.media;
                    MediaBlock newMedia = newDashboard.media;
                    if (oldMedia != null && newMedia != null && Objects.equals(oldMedia.id, newMedia.id)) {
                        return true;
                    }
                    CategoryBlock oldCategory = oldDashboard.category;
                    CategoryBlock newCategory = newDashboard.category;
                    if (oldCategory != null && newCategory != null && oldCategory.id == newCategory.id) {
                        return true;
                    }
                    LinkBlock oldLink = oldDashboard.link;
                    LinkBlock newLink = newDashboard.link;
                    if (oldLink != null && newLink != null && Objects.equals(oldLink.id, newLink.id)) {
                        return true;
                    }
                    PollBlock oldPoll = oldDashboard.poll;
                    PollBlock newPoll = newDashboard.poll;
                    if (oldPoll != null && newPoll != null && oldPoll.id == newPoll.id) {
                        return true;
                    }
                    ReminderBlock oldReminder = oldDashboard.reminder;
                    ReminderBlock newReminder = newDashboard.reminder;
                    if (oldReminder != null && newReminder != null && oldReminder.id == newReminder.id) {
                        return true;
                    }
                    ScheduleBlock oldSchedule = oldDashboard.schedule;
                    ScheduleBlock newSchedule = newDashboard.schedule;
                    // A schedule must match on both type and id. The old schedule's type must not
                    // be null.
                    if (oldSchedule != null && newSchedule != null && oldSchedule.type.equals(newSchedule.type)
                            && Objects.equals(oldSchedule.id, newSchedule.id)) {
                        return true;
                    }
                    // Markers have no id; having one on both sides is enough to count as the same
                    // item.
                    if (oldDashboard.marker != null && newDashboard.marker != null) {
                        return true;
                    }
                    NoteBlock oldNote = oldDashboard.note;
                    NoteBlock newNote = newDashboard.note;
                    if (oldNote != null && newNote != null && Objects.equals(oldNote.id, newNote.id)) {
                        return true;
                    }
                    GalleryBlock oldGallery = oldDashboard.gallery;
                    GalleryBlock newGallery = newDashboard.gallery;
                    // If no block matched, the items differ. For example, two dashboards with
                    // every block null are never the same item.
                    return oldGallery != null && newGallery != null && Objects.equals(oldGallery.id, newGallery.id);
                }
            case 8:
                // Identity here is full equality, so any change to a shared item shows as a
                // removal plus an insertion, not an update.
                return ((SharedItem) oldItem).equals((SharedItem) newItem);
            default:
                {
                    StatusBlock oldStatus = (StatusBlock) oldItem;
                    StatusBlock newStatus = (StatusBlock) newItem;
                    // Status blocks match by id; their contents are compared with full equality.
                    return Objects.equals(oldStatus.id, newStatus.id);
                }
        }
    }
}
