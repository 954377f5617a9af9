/*
 * Declares an empty interface with no members.
 */
package restaurant.dish;

public interface RestaurantDishMarker {
}
