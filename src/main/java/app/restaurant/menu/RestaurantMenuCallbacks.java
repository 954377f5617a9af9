/*
 * Declares an empty interface in the menu package, with no members.
 */
package app.restaurant.menu;

public interface RestaurantMenuCallbacks {}
