/*
 * Value object for a menu section header: the menu response, an optional waiting value, a mutable
 * expanded flag and an availability flag.
 */
package restaurant.menu;

import java.util.Objects;

import ru.zalvevel.corpapp.core.network.api.restaurant.MenuItemResp;

public final class HeaderItem extends UiItem {
    public final MenuItemResp menuItem;
    public final Integer waiting;
    /**
     * Not final, unlike the other fields, and part of equals and hashCode, so flipping it changes
     * both. MenuDiffCallback compares it to build a change payload.
     */
    public boolean expanded;
    public final boolean available;

    public HeaderItem(MenuItemResp menuItem, Integer waiting, boolean expanded, boolean available) {
        this.menuItem = menuItem;
        this.waiting = waiting;
        this.expanded = expanded;
        this.available = available;
    }

    @Override
    public String toString() {
        MenuItemResp menu = this.menuItem;
        boolean isExpanded = this.expanded;
        return "Header(menu=" + menu + ", waiting=" + this.waiting + ", isExpanded=" + isExpanded + ", isAvailable=" + this.available + ")";
    }

    @Override
    public int hashCode() {
        int iHashCode = this.menuItem.hashCode() * 31;
        Integer num = this.waiting;
        // Each field is folded in with factor 31. A null waiting adds 0, each flag adds 1231 when
        // true or 1237 when false, and menuItem must be non-null.
        return ((((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.expanded ? 1231 : 1237)) * 31) + (this.available ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) other;
        return Objects.equals(menuItem, headerItem.menuItem) && Objects.equals(waiting, headerItem.waiting) && expanded == headerItem.expanded && available == headerItem.available;
    }
}
