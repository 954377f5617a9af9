/*
 * Value object for a dish row: the dish response, the cart items for it and an availability flag,
 * all compared for list diffing.
 */
package restaurant.menu;

import java.util.List;
import java.util.Objects;

import app.restaurant.RestaurantCartItem;

import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;

public final class DishItem extends UiItem {
    public final DishResp dish;
    public final List<RestaurantCartItem> cartItems;
    public final boolean available;

    public DishItem(DishResp dishResp, List cartItems, boolean isAvailable) {
        super();
        this.dish = dishResp;
        this.cartItems = cartItems;
        this.available = isAvailable;
    }

    @Override
    public String toString() {
        return "Dish(dish=" + this.dish + ", cartItems=" + this.cartItems + ", isAvailable=" + this.available + ")";
    }

    @Override
    public int hashCode() {
        // dish must be non-null for hashing, while equals accepts null. A null cartItems adds 0,
        // otherwise it hashes element by element per the List contract, and available adds 1231
        // for true or 1237 for false.
        int iHashCode = this.dish.hashCode() * 31;
        List list = this.cartItems;
        return ((iHashCode + (list == null ? 0 : list.hashCode())) * 31) + (this.available ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DishItem)) {
            return false;
        }
        DishItem dishItem = (DishItem) other;
        return Objects.equals(dish, dishItem.dish) && Objects.equals(cartItems, dishItem.cartItems) && available == dishItem.available;
    }
}
