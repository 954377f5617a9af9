package app.coroutines2;

import java.util.Arrays;
import java.util.List;

/**
 * The participants selection list's view types under the name SelectionAdapter uses: a department
 * row (getItemViewType 0), an employee row (1), a meeting group row (2) and a header (3); entries is
 * the Kotlin enum's entry list.
 */
public enum RestaurantMenuEntity {
    DEPARTMENT,
    EMPLOYEE,
    MEETING_GROUP,
    HEADER;

    public static final List entries = Arrays.asList(values());
}
