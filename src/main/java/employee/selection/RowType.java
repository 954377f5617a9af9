package employee.selection;

import java.util.Arrays;
import java.util.List;

/** The receivers list's row types, by view type (ReceiversAdapter): a group row, an employee row. */
public enum RowType {
    GROUP,
    EMPLOYEE;

    public static final List<RowType> byIndex = Arrays.asList(values());
}
