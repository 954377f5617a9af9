/*
 * Immutable value holding an optional employee, an optional group and an anonymity flag, with
 * equality, hashing and text form over all three fields.
 */
package app.greetings;

import app.continuation.j1_2;

import app.employers.Employee;
import app.employers.EmployersGroup;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ReceiverItem {
    public final Employee employee;

    public final EmployersGroup group;

    public final boolean isAnonymously;

    // Set bits of i mark the arguments that fall back to their defaults.
    public ReceiverItem(int i, Employee e, EmployersGroup employersGroup, boolean z) {
        // Example: i = 5 (bits 1 and 4) drops the employee and forces isAnonymously to false while
        // keeping the given group.
        e = (i & 1) != 0 ? null : e;
        employersGroup = (i & 2) != 0 ? null : employersGroup;
        z = (i & 4) != 0 ? false : z;
        this.employee = e;
        this.group = employersGroup;
        this.isAnonymously = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiverItem)) {
            return false;
        }
        ReceiverItem receiverItem = (ReceiverItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so two items with no employee and no
        // group compare by the flag alone.
        return Intrinsics.areEqual(this.employee, receiverItem.employee) && Intrinsics.areEqual(this.group, receiverItem.group) && this.isAnonymously == receiverItem.isAnonymously;
    }

    @Override
    public final int hashCode() {
        Employee employee = this.employee;
        int hashCode = (employee == null ? 0 : employee.hashCode()) * 31;
        EmployersGroup employersGroup = this.group;
        // Null fields hash as 0 and the flag as 1231 or 1237, matching Boolean.hashCode, so
        // hashCode stays consistent with equals.
        return ((hashCode + (employersGroup != null ? employersGroup.hashCode() : 0)) * 31) + (this.isAnonymously ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReceiverItem(employee=");
        builder.append(this.employee);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", isAnonymously=");
        return j1_2.l(builder, this.isAnonymously, ")");
    }
}
