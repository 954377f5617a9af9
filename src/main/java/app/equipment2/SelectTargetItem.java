package app.equipment2;

/**
 * An entry of the equipment target picker: a department or an employee. Sealed, so the picker's adapter can tell the
 * two kinds apart exhaustively.
 */
public abstract sealed class SelectTargetItem permits DepartmentItem, EmployeeItem {
}
