/*
 * A day list row pairing a date with a non-null menu and a count; equality, hash and text form
 * cover all three fields.
 */
package app.ui.callbacks;

import java.time.LocalDate;

import app.coroutines.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

public final class MenuDayContent extends DayRow {
    public final LocalDate date;
    public final HealthyFoodMenuResp.Menu menu;
    public final int count;

    public MenuDayContent(LocalDate date, HealthyFoodMenuResp.Menu menu, int count) {
        // Only menu is checked for null here; date and count are stored as given.
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.date = date;
        this.menu = menu;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuDayContent)) {
            return false;
        }
        MenuDayContent menuDayContent = (MenuDayContent) other;
        if (!Intrinsics.areEqual(this.date, menuDayContent.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menu, menuDayContent.menu)) {
            return false;
        }
        // Count is compared by value, so the same date and menu with another count is a different
        // row.
        if (this.count != menuDayContent.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three values with factor 31: date hash 1, menu hash 2 and count 3 give (2 +
        // 1·31)·31 + 3 = 1026.
        return ((this.menu.hashCode() + (this.date.hashCode() * 31)) * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(data=");
        sb.append(this.date);
        sb.append(", menu=");
        sb.append(this.menu);
        sb.append(", count=");
        return StringBuilderHelper.buildWithInt(sb, this.count, ")");
    }
}
