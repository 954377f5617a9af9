/*
 * Wraps one menu item as a row of the nested item list, alongside TypeHeader rows; equality, hash
 * and text form depend only on the item.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

public final class MenuItemRow extends MenuListRow {
    public final HealthyFoodMenuResp.Menu.Item item;

    public MenuItemRow(HealthyFoodMenuResp.Menu.Item item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItemRow)) {
            return false;
        }
        MenuItemRow menuItemRow = (MenuItemRow) other;
        // Two rows are equal exactly when their items are equal under Intrinsics.areEqual, which
        // also counts two nulls as equal.
        if (!Intrinsics.areEqual(this.item, menuItemRow.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(menu=" + this.item + ")";
    }
}
