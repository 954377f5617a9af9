/*
 * One row of the employees list: a group header (group set, employee null) or an employee
 * (employee set, group null), the two shapes that EmployersAdapter.getItemViewType accepts.
 */
package app.contacts;

import app.employers.Employee;
import app.employers.EmployersGroup;

import support2.NullChecks;

public final class EmployeeItem {
    public final EmployersGroup group;
    public final Employee employee;

    /**
     * Bits of i clear fields: bit 1 forces group to null and bit 2 forces employee to null, so i =
     * 1 with both arguments gives an employee-only item and i = 3 gives an item with neither.
     */
    public EmployeeItem(EmployersGroup group, Employee employee, int i) {
        this.group = (i & 1) != 0 ? null : group;
        this.employee = (i & 2) != 0 ? null : employee;
    }

    public final int hashCode() {
        EmployersGroup employersGroup = this.group;
        // A null field adds 0 to the hash, the group part being multiplied by 31 first.
        int hashCode = (employersGroup == null ? 0 : employersGroup.hashCode()) * 31;
        Employee employee = this.employee;
        return hashCode + (employee != null ? employee.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeItem)) {
            return false;
        }
        EmployeeItem employeeItem = (EmployeeItem) obj;
        if (!NullChecks.areEqual(group, employeeItem.group)) {
            return false;
        }
        return NullChecks.areEqual(employee, employeeItem.employee);
    }

    public final String toString() {
        return "EmployeeItem(group=" + group + ", employee=" + employee + ")";
    }
}
