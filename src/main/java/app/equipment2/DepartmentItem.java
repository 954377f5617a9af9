/*
 * Value type for one department row in the select-target list. It pairs an EmployersGroup with the
 * isAvailable flag, which the loader sets when the group's id is in the view model's id list, and
 * equality and hashing cover both fields.
 */
package app.equipment2;

import app.employers.EmployersGroup;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentItem extends SelectTargetItem {
    public final EmployersGroup department;
    public final boolean isAvailable;

    public DepartmentItem(EmployersGroup department, boolean isAvailable) {
        super();
        Intrinsics.checkNotNullParameter(department, "department");
        this.department = department;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartmentItem)) {
            return false;
        }
        DepartmentItem departmentItem = (DepartmentItem) other;
        return Intrinsics.areEqual(this.department, departmentItem.department) && this.isAvailable == departmentItem.isAvailable;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as in java.lang.Boolean, 1231 for true and 1237 for false, so one
        // department hashes to h*31+1231 when available and h*31+1237 when not.
        return (this.department.hashCode() * 31) + (this.isAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DepartmentItem(department=" + this.department + ", isAvailable=" + this.isAvailable + ")";
    }
}
