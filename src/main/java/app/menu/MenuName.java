/*
 * Menu header row identified by a menu id and a name, and flagged as expandable or not. equals
 * compares id and name through NullChecks and then the flag, so a null string is equal only to
 * another null.
 */
package app.menu;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import support2.NullChecks;

public final class MenuName extends MenuListItem {
    public final boolean isExpandable;
    public final String menuId;
    public final String name;

    public MenuName(String menuId, String name, boolean isExpandable) {
        super();
        this.menuId = menuId;
        this.name = name;
        this.isExpandable = isExpandable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuName)) {
            return false;
        }
        MenuName menuName = (MenuName) obj;
        if (!NullChecks.areEqual(this.menuId, menuName.menuId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, menuName.name)) {
            return false;
        }
        if (this.isExpandable != menuName.isExpandable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash is scaled by 31 and folded with the name by the helper; the flag then adds
        // 1231 for true or 1237 for false. menuId must be non-null here, even though equals
        // accepts it null.
        return LayoutUtilsKt.hashWithString(this.menuId.hashCode() * 31, 31, this.name) + (this.isExpandable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CoroutineUtils.appendWithSuffix(Utils.newBuilderFromFive("MenuName(menuId=", this.menuId, ", name=", this.name, ", expandable="), this.isExpandable, ")");
    }
}
