/*
 * Value object for one sub-menu category row in the menu list, holding the sub-menu entry, an
 * optional waiting value and an availability flag. Equality and hashing cover all three fields, so
 * the diff callback can tell when a category row's contents changed.
 */
package restaurant.menu;

import java.util.Objects;

import ru.zalvevel.corpapp.core.network.api.restaurant.MenuItemResp;

public final class CategoryItem extends UiItem  {
    public final MenuItemResp.SubMenuItem subMenuItem;
    public final Integer waiting;
    public final boolean available;

    public CategoryItem(MenuItemResp.SubMenuItem subMenuItem, Integer waiting, boolean available) {
        this.subMenuItem = subMenuItem;
        this.waiting = waiting;
        this.available = available;
    }

    @Override
    public String toString() {
        return "Category(category=" + this.subMenuItem + ", waiting=" + this.waiting + ", isAvailable=" + this.available + ")";
    }

    @Override
    public int hashCode() {
        // subMenuItem must be non-null here or hashing throws, while equals tolerates null. A null
        // waiting contributes 0, and available adds 1231 or 1237, as Boolean.hashCode does.
        int iHashCode = this.subMenuItem.hashCode() * 31;
        Integer num = this.waiting;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.available ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) other;
        return Objects.equals(subMenuItem, categoryItem.subMenuItem) && Objects.equals(waiting, categoryItem.waiting) && available == categoryItem.available;
    }
}
