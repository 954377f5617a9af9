package restaurant.menu;

/**
 * A row of the restaurant menu list: the logo, a menu's header, a category or a dish.
 */
public abstract class UiItem {
}
