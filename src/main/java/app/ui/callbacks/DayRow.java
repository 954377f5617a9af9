package app.ui.callbacks;

/**
 * A row of the healthy-food order summary (OrderItemsAdapter): a day's header (DateHeader) or one
 * menu of that day with its count (MenuDayContent).
 */
public abstract class DayRow {
}
