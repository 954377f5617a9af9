/*
 * Immutable header row for the employees section, holding only an items-count pair, an expanded
 * flag and an optional not-counted number. It has no withExpanded copy helper, and equality and
 * hashing use all three fields.
 */
package equipment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OfEmployersHeaderUiItem extends UiItem {
    public final boolean expanded;
    public final Pair<Integer, Integer> itemsCount;
    public final Integer notCounted;

    /**
     * Unlike the sibling items, this constructor null-checks no argument. hashCode dereferences
     * itemsCount, however, so that pair is assumed to be non-null.
     */
    public OfEmployersHeaderUiItem(Pair equipmentDialogResult, boolean expanded, Integer notCounted) {
        this.itemsCount = equipmentDialogResult;
        this.expanded = expanded;
        this.notCounted = notCounted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfEmployersHeaderUiItem)) {
            return false;
        }
        OfEmployersHeaderUiItem ofEmployersHeaderUiItem = (OfEmployersHeaderUiItem) obj;
        return Intrinsics.areEqual(this.itemsCount, ofEmployersHeaderUiItem.itemsCount) && this.expanded == ofEmployersHeaderUiItem.expanded && Intrinsics.areEqual(this.notCounted, ofEmployersHeaderUiItem.notCounted);
    }

    @Override
    public final int hashCode() {
        int itemsCountHash = this.itemsCount.hashCode();
        int expandedHash = this.expanded ? 1231 : 1237;
        Integer num = this.notCounted;
        // For example, an itemsCount hash p with expanded true and notCounted null gives (p * 31 +
        // 1231) * 31.
        return (((itemsCountHash * 31) + expandedHash) * 31) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "OfEmployersHeaderUiItem(itemsCount=" + this.itemsCount + ", expanded=" + this.expanded + ", notCounted=" + this.notCounted + ")";
    }
}
