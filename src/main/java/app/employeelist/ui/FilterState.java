package app.employeelist.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The warehouse employees list's view types under the name NorleTiaAdapter uses: an employee row
 * (getItemViewType 0) and a header row (1); byIndex is the Kotlin enum's entry list.
 */
public enum FilterState {
    EMPLOYEE,
    HEADER;

    public static final List byIndex = Arrays.asList(values());
}
