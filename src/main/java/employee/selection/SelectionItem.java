/*
 * Immutable row of the selection list: a group or an employee, plus whether its id is in the
 * matching shared set. SelectionMapper builds group rows with mask 2 and employee rows with mask
 * 1, so each row it makes holds only one of the two. Equality and hash both cover all three
 * fields.
 */
package employee.selection;

import app.employers.Employee;
import app.employers.EmployersGroup;

import support2.NullChecks;

import app.continuation.CoroutineUtils;

public final class SelectionItem {
    public final EmployersGroup group;
    public final Employee employee;
    public final boolean selected;

    // Set bits in mask drop the matching arguments: 1 group, 2 employee, 4 selection flag.
    public SelectionItem(int mask, Employee employee, EmployersGroup group, boolean isSelected) {
        EmployersGroup group2 = (mask & 1) != 0 ? null : group;
        Employee employee2 = (mask & 2) != 0 ? null : employee;
        boolean selected = (mask & 4) != 0 ? false : isSelected;
        this.group = group2;
        this.employee = employee2;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionItem)) {
            return false;
        }

        SelectionItem other = (SelectionItem) object;
        return NullChecks.areEqual(this.group, other.group) && NullChecks.areEqual(this.employee, other.employee) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        EmployersGroup group = this.group;
        int result = (group == null ? 0 : group.hashCode()) * 31;
        Employee employee = this.employee;
        // The flag adds Boolean's hash values, 1231 for true and 1237 for false. Example: a
        // selected row with no group and no employee hashes to (0 * 31 + 0) * 31 + 1231 = 1231.
        return ((result + (employee != null ? employee.hashCode() : 0)) * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionItem(group=").append(this.group).append(", employee=").append(this.employee).append(", isSelected=");
        return CoroutineUtils.appendBooleanAndString(builder, this.selected, ")");
    }
}
