package app.base;

/**
 * The two forms of a leave-the-company application: within one day between two times, or over a
 * range of days. CreateLeaveClickHandler reads the ordinal: 0 is the time form, 1 the days form.
 */
public enum LeaveMode {
    FOR_TIME,
    FOR_DAYS
}
