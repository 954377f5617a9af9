/*
 * Value type for one employee row in the select-target list; it wraps a non-null Employee and
 * takes equality and hashing from it, so items for equal employees compare equal.
 */
package app.equipment2;

import app.employers.Employee;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeItem extends SelectTargetItem {
    public final Employee employee;

    public EmployeeItem(Employee employee) {
        super();
        // Null is rejected at once, so employee is never null and hashCode cannot fail.
        Intrinsics.checkNotNullParameter(employee, "employee");
        this.employee = employee;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.employee, ((EmployeeItem) other).employee);
    }

    @Override
    public final int hashCode() {
        return this.employee.hashCode();
    }

    @Override
    public final String toString() {
        return "EmployeeItem(employee=" + this.employee + ")";
    }
}
