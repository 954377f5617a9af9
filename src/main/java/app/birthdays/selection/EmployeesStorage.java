package app.birthdays.selection;

import java.util.Arrays;
import java.util.List;

/**
 * The birthdays selection list's view types under the name EmployeesAdapter uses: a group row
 * (getItemViewType 0) and an employee row (1); entries is the Kotlin enum's entry list.
 */
public enum EmployeesStorage {
    GROUP,
    EMPLOYEE;

    public static final List entries = Arrays.asList(values());
}
