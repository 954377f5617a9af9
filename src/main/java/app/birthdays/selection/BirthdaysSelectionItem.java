/*
 * Describes one row of the birthdays selection list: an optional employee group, an optional
 * employee and whether the row is selected, compared and hashed by all three values.
 */
package app.birthdays.selection;

import app.employers.Employee;
import app.employers.EmployersGroup;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdaysSelectionItem {
    public final EmployersGroup group;
    public final Employee employee;
    public final boolean isSelected;

    /**
     * defaultsMask overrides the arguments: bit 1 forces group to null and bit 2 forces employee
     * to null, whatever was passed. For example, mask 3 yields a row with neither, mask 2 keeps
     * only the group, and mask 0 keeps both as given.
     */
    public BirthdaysSelectionItem(int defaultsMask, Employee employee, EmployersGroup group, boolean isSelected) {
        EmployersGroup groupValue = (defaultsMask & 1) != 0 ? null : group;
        Employee employeeValue = (defaultsMask & 2) != 0 ? null : employee;
        this.group = groupValue;
        this.employee = employeeValue;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirthdaysSelectionItem)) {
            return false;
        }
        BirthdaysSelectionItem birthdaysSelectionItem = (BirthdaysSelectionItem) other;
        return Intrinsics.areEqual(this.group, birthdaysSelectionItem.group) && Intrinsics.areEqual(this.employee, birthdaysSelectionItem.employee) && this.isSelected == birthdaysSelectionItem.isSelected;
    }

    public int hashCode() {
        EmployersGroup employersGroup = this.group;
        int hashCode = (employersGroup == null ? 0 : employersGroup.hashCode()) * 31;
        Employee employee = this.employee;
        // Combines the fields as ((g*31)+e)*31+flag, with null fields counted as 0 and the flag as
        // 1231 or 1237, so rows equal under equals give equal hashes.
        return ((hashCode + (employee != null ? employee.hashCode() : 0)) * 31) + (this.isSelected ? 1231 : 1237);
    }

    public String toString() {
        return "BirthdaysSelectionItem(group=" + this.group + ", employee=" + this.employee + ", isSelected=" + this.isSelected + ")";
    }
}
