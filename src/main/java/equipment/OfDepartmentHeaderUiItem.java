/*
 * Immutable header row for a department, holding an id, a name, an items-count pair, an expanded
 * flag, an optional not-counted number and a reset flag. withExpanded gives the toggled copy.
 * equals, hashCode and toString cover all six fields in the same order, so any change to a field
 * produces an unequal item.
 */
package equipment;

import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OfDepartmentHeaderUiItem extends UiItem {
    public final boolean expanded;
    /**
     * Not null-checked in the constructor, but hashCode calls its hashCode, so it is assumed to be
     * non-null.
     */
    public final Pair<Integer, Integer> itemsCount;
    public final String departmentId;
    /**
     * Nullable: hashCode treats null as 0, and toString prints it as null.
     */
    public final Integer notCounted;
    public final String departmentName;
    public final boolean resetEnabled;

    public OfDepartmentHeaderUiItem(String departmentId, String departmentName, Pair equipmentDialogResult, boolean expanded, Integer notCounted, boolean resetEnabled) {
        super();
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.itemsCount = equipmentDialogResult;
        this.expanded = expanded;
        this.notCounted = notCounted;
        this.resetEnabled = resetEnabled;
    }

    /**
     * Keeps every field of the given header and replaces only expanded; the original object is not
     * modified.
     */
    public static OfDepartmentHeaderUiItem withExpanded(OfDepartmentHeaderUiItem ofDepartmentHeaderUiItem, boolean expanded) {
        String departmentId = ofDepartmentHeaderUiItem.departmentId;
        String departmentName = ofDepartmentHeaderUiItem.departmentName;
        Pair itemsCount = ofDepartmentHeaderUiItem.itemsCount;
        Integer notCounted = ofDepartmentHeaderUiItem.notCounted;
        boolean resetEnabled = ofDepartmentHeaderUiItem.resetEnabled;
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        return new OfDepartmentHeaderUiItem(departmentId, departmentName, itemsCount, expanded, notCounted, resetEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfDepartmentHeaderUiItem)) {
            return false;
        }
        OfDepartmentHeaderUiItem ofDepartmentHeaderUiItem = (OfDepartmentHeaderUiItem) obj;
        return Intrinsics.areEqual(this.departmentId, ofDepartmentHeaderUiItem.departmentId) && Intrinsics.areEqual(this.departmentName, ofDepartmentHeaderUiItem.departmentName) && Intrinsics.areEqual(this.itemsCount, ofDepartmentHeaderUiItem.itemsCount) && this.expanded == ofDepartmentHeaderUiItem.expanded && Intrinsics.areEqual(this.notCounted, ofDepartmentHeaderUiItem.notCounted) && this.resetEnabled == ofDepartmentHeaderUiItem.resetEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-based fold. departmentId's hash times 31 is combined with the name
        // by hashWithString, then the pair, expanded, notCounted and resetEnabled are each folded
        // in with another multiply by 31.
        int baseHash = LayoutUtilsKt.hashWithString(this.departmentId.hashCode() * 31, 31, this.departmentName);
        Pair equipmentDialogResult = this.itemsCount;
        int expandedHash = this.expanded ? 1231 : 1237;
        Integer num = this.notCounted;
        // Let A be ((baseHash + pair hash) * 31 + expandedHash) * 31. With notCounted null and
        // resetEnabled false, the result is A * 31 + 1237, and int overflow wraps silently.
        return (this.resetEnabled ? 1231 : 1237) + ((((((baseHash + equipmentDialogResult.hashCode()) * 31) + expandedHash) * 31) + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String id = this.departmentId;
        String name = this.departmentName;
        Pair equipmentDialogResult = this.itemsCount;
        boolean isExpanded = this.expanded;
        Integer num = this.notCounted;
        boolean isResetEnabled = this.resetEnabled;
        // The first five pieces go through newBuilderFromFive, and the rest are appended in field
        // order.
        StringBuilder sb = Utils.newBuilderFromFive("OfDepartmentHeaderUiItem(departmentId=", id, ", departmentName=", name, ", itemsCount=");
        sb.append(equipmentDialogResult);
        sb.append(", expanded=");
        sb.append(isExpanded);
        sb.append(", notCounted=");
        sb.append(num);
        sb.append(", resetEnabled=");
        sb.append(isResetEnabled);
        sb.append(")");
        return sb.toString();
    }
}
