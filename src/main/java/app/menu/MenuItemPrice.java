/*
 * Menu row holding a price, an amount and a last-row flag, with value equality over all three
 * fields.
 */
package app.menu;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;

public final class MenuItemPrice extends MenuListItem {

    public final int price;
    public final int amount;

    public final boolean isLast;

    public MenuItemPrice(int price, int amount, boolean isLast) {
        this.price = price;
        this.amount = amount;
        this.isLast = isLast;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuItemPrice)) return false;
        MenuItemPrice that = (MenuItemPrice) o;
        if (price != that.price) return false;
        if (amount != that.amount) return false;
        return isLast == that.isLast;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and the flag adds 1231 or 1237 as
        // Boolean.hashCode does; price 100, amount 2, isLast true gives (100*31+2)*31+1231 =
        // 97393.
        int result = price;
        result = 31 * result + amount;
        result = 31 * result + (isLast ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.appendWithSuffix(LayoutUtilsKt.buildIntPairText(price, amount, "MenuItemPrice(price=", ", amount=", ", isLast="), isLast, ")");
    }
}
