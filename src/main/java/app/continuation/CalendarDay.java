package app.continuation;

/**
 * Stands for the owner that app/continuation/CallbackAdapter, merged here by R8, invalidates on
 * start and on stop (which library type is not identified); the program never constructs one.
 */
public interface CalendarDay {
    void invalidate();
}
