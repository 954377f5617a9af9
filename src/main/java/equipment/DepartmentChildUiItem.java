/*
 * Immutable list-row value wrapping one EmployersGroup department. Equality, hash and text form
 * all delegate to that department, so two rows are equal exactly when their departments are equal.
 */
package equipment;

import app.employers.EmployersGroup;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentChildUiItem extends UiItem {
    public final EmployersGroup department;

    public DepartmentChildUiItem(EmployersGroup employersGroup) {
        super();
        // The department is checked once here, so later methods use the field directly.
        Intrinsics.checkNotNullParameter(employersGroup, "department");
        this.department = employersGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepartmentChildUiItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.department, ((DepartmentChildUiItem) obj).department);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal departments give equal hashes.
        return this.department.hashCode();
    }

    @Override
    public final String toString() {
        return "DepartmentChildUiItem(department=" + this.department + ")";
    }
}
