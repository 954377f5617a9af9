/*
 * Immutable row model for one employee, holding an id, a name, an items-count pair, an expanded
 * flag, an optional not-counted number and a reset flag. withExpanded builds a copy that differs
 * only in the expanded flag. equals and hashCode compare all six fields, so toggling expansion
 * yields an item that is not equal to the original.
 */
package equipment;

import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeUiItem extends UiItem {
    public final boolean expanded;
    /**
     * Not null-checked in the constructor, but hashCode calls its hashCode, so it is assumed to be
     * non-null.
     */
    public final Pair<Integer, Integer> itemsCount;
    public final String employeeId;
    /**
     * Nullable: null adds 0 in hashCode and appears as "null" in toString.
     */
    public final Integer notCounted;
    public final boolean resetEnabled;
    public final String employeeName;

    public EmployeeUiItem(String employeeId, String employeeName, Pair equipmentDialogResult, boolean expanded, Integer notCounted, boolean resetEnabled) {
        super();
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.itemsCount = equipmentDialogResult;
        this.expanded = expanded;
        this.notCounted = notCounted;
        this.resetEnabled = resetEnabled;
    }

    /**
     * Copies every field from the given item except expanded, which takes the argument. The source
     * item is left unchanged.
     */
    public static EmployeeUiItem withExpanded(EmployeeUiItem employeeUiItem, boolean expanded) {
        String employeeId = employeeUiItem.employeeId;
        String employeeName = employeeUiItem.employeeName;
        Pair itemsCount = employeeUiItem.itemsCount;
        Integer notCounted = employeeUiItem.notCounted;
        boolean resetEnabled = employeeUiItem.resetEnabled;
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        return new EmployeeUiItem(employeeId, employeeName, itemsCount, expanded, notCounted, resetEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeUiItem)) {
            return false;
        }
        EmployeeUiItem employeeUiItem = (EmployeeUiItem) obj;
        return Intrinsics.areEqual(this.employeeId, employeeUiItem.employeeId) && Intrinsics.areEqual(this.employeeName, employeeUiItem.employeeName) && Intrinsics.areEqual(this.itemsCount, employeeUiItem.itemsCount) && this.expanded == employeeUiItem.expanded && Intrinsics.areEqual(this.notCounted, employeeUiItem.notCounted) && this.resetEnabled == employeeUiItem.resetEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold. The id hash times 31 is combined with the name by
        // hashWithString, then each later field is folded in as (acc * 31) + fieldHash, and int
        // overflow simply wraps.
        int baseHash = LayoutUtilsKt.hashWithString(this.employeeId.hashCode() * 31, 31, this.employeeName);
        // Booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        int expandedHash = (((this.itemsCount.hashCode() + baseHash) * 31) + (this.expanded ? 1231 : 1237)) * 31;
        Integer num = this.notCounted;
        return (this.resetEnabled ? 1231 : 1237) + ((expandedHash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String id = this.employeeId;
        String name = this.employeeName;
        Pair equipmentDialogResult = this.itemsCount;
        boolean isExpanded = this.expanded;
        Integer num = this.notCounted;
        boolean isResetEnabled = this.resetEnabled;
        // The first five pieces of the text go through newBuilderFromFive, and the remaining
        // fields are appended in constructor order.
        StringBuilder sb = Utils.newBuilderFromFive("EmployeeUiItem(employeeId=", id, ", employeeName=", name, ", itemsCount=");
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
