/*
 * Immutable row value made of a base name, which is never null, and whether it is selected,
 * compared by both fields.
 */
package app.baseselection;

import kotlin.jvm.internal.Intrinsics;

public final class BaseItem {

    public final boolean selected;
    public final String base;


    public BaseItem(String base, boolean isSelected) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
        this.selected = isSelected;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaseItem)) {
            return false;
        } else {
            BaseItem that = (BaseItem) other;
            if (!Intrinsics.areEqual(this.base, that.base))
                return false;
            return this.selected == that.selected;
        }
    }


    @Override
    public final int hashCode() {
        int hash = this.base.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses. A selected base "A" (hash 65) gives
        // 65 * 31 + 1231 = 3246.
        int i = this.selected ? 1231 : 1237;
        return hash + i;
    }

    @Override
    public final String toString() {
        return "BaseItem(base=" + this.base + ", isSelected=" + this.selected + ")";
    }
}
