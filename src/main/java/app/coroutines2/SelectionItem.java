/*
 * Immutable value for one row of the participants list: a department, an employee, a meeting group
 * or a header text, plus whether the row is selected. Nothing stops several of the four references
 * from being set, and SelectionAdapter picks the kind by checking them in a fixed order. equals,
 * hashCode and toString cover all five fields.
 */
package app.coroutines2;

import app.employers.Employee;
import app.employers.EmployersGroup;
import app.meeting.MeetingGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionItem {
    public final EmployersGroup department;
    public final Employee employee;
    public final String header;
    public final boolean isSelected;
    public final MeetingGroup meetingGroup;

    // bits of i mark the arguments that fall back to their defaults
    public SelectionItem(EmployersGroup employersGroup, Employee employee, MeetingGroup meetingGroup, String str, boolean z, int i) {
        // Bit 1 nulls department, 2 nulls employee, 4 nulls meetingGroup, 8 nulls header and 16
        // forces isSelected false. For example, a mask of 29 (1+4+8+16) keeps only the employee,
        // giving an unselected employee row.
        this.department = (i & 1) != 0 ? null : employersGroup;
        this.employee = (i & 2) != 0 ? null : employee;
        this.meetingGroup = (i & 4) != 0 ? null : meetingGroup;
        this.header = (i & 8) != 0 ? null : str;
        this.isSelected = (i & 16) != 0 ? false : z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionItem)) {
            return false;
        }
        SelectionItem selectionItem = (SelectionItem) obj;
        // Compares with each referenced object's own equals, so two rows match when their
        // references are equal, not only when they are identical.
        return Intrinsics.areEqual(this.department, selectionItem.department) && Intrinsics.areEqual(this.employee, selectionItem.employee) && Intrinsics.areEqual(this.meetingGroup, selectionItem.meetingGroup) && Intrinsics.areEqual(this.header, selectionItem.header) && this.isSelected == selectionItem.isSelected;
    }

    public int hashCode() {
        EmployersGroup employersGroup = this.department;
        // Folds fields with 31 and uses 0 for each null. An unselected header-only row "A"
        // therefore hashes to "A".hashCode()*31 + 1237.
        int departmentHash = (employersGroup == null ? 0 : employersGroup.hashCode()) * 31;
        Employee employee = this.employee;
        int employeeHash = (departmentHash + (employee == null ? 0 : employee.hashCode())) * 31;
        MeetingGroup meetingGroup = this.meetingGroup;
        int meetingGroupHash = (employeeHash + (meetingGroup == null ? 0 : meetingGroup.hashCode())) * 31;
        String str = this.header;
        return ((meetingGroupHash + (str != null ? str.hashCode() : 0)) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return "SelectionItem(department=" + this.department + ", employee=" + this.employee + ", meetingGroup=" + this.meetingGroup + ", header=" + this.header + ", isSelected=" + this.isSelected + ")";
    }
}
