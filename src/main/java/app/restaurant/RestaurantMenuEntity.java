package app.restaurant;

/**
 * One row of the restaurant_menus table: a menu's id, name, sort position and the message shown
 * instead of the menu while it is blocked (null when it is open).
 */
public final class RestaurantMenuEntity {

    public final String id;

    public final String name;

    public final int sort;

    public final String blockMessage;

    public RestaurantMenuEntity(String id, String name, int sort, String blockMessage) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.blockMessage = blockMessage;
    }
}
