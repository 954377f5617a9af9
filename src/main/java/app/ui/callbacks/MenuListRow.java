package app.ui.callbacks;

/**
 * A row of the healthy-food menu list: a type header or a menu item. PagerAdapter picks the view
 * type by which of the two a row is.
 */
public abstract sealed class MenuListRow permits TypeHeader, MenuItemRow {
}
