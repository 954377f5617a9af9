/*
 * UI tests for restaurant pre-ordering. openRestaurant seeds the server with one menu holding two
 * soups and a sour cream addition on the first. restaurant() also logs in with a warehouse status
 * that makes the restaurant available, picks that menu from the feed and returns the opened
 * CreateMilaRexActivity. Tests find views by text with the helpers shared from CanteenJobsTest,
 * press buttons and pull to refresh. They then check what the server received or what the cart
 * table holds.
 */
package ru.zalvevel.corpapp.feature.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.chooseFood;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.db;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.hosted;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.opened;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.rate;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.find;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.tap;
import static ru.zalvevel.corpapp.feature.food.CanteenJobsTest.tapFeedRow;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest;
import ru.zalvevel.corpapp.feature.events.MilaRexViewHolder;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

/** Restaurant pre-order, jobs 39 to 43: browse the menu, a dish into the cart, checkout, view an order and its item. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantOrderJobsTest extends JobTestBase {
    /**
     * The menu id the server returns; openRestaurant sets it, and the pull test reuses it to add a
     * dish later.
     */
    private String menu;

    private void openRestaurant() {
        menu = server.restaurant.addMenu("Lunch menu", "");
        // The price and weight come back as "120 ₽" and "300 г" on the screens below.
        server.restaurant.addDish(menu, "Soups", "d1", "Borscht", 120.0, 300, 15);
        server.restaurant.addDish(menu, "Soups", "d2", "Solyanka", 150.0, 300, 15);
        // The addition is attached to dish d1 by its code, so only Borscht has one.
        server.restaurant.addAddition("d1", "a1", "Sour cream", 20.0);
    }

    @Test
    public void anOrderOpenedFromTheFeedShowsItsDishesAndOneDish() throws Exception {
        openRestaurant();
        AuthActivity auth = authenticate();
        // The order is placed before the main screen opens, under id o1, which setStatus uses
        // later.
        server.restaurant.order(user().getUserId(), "o1", JsonParser.parseString("{\"menu_id\":\"" + menu + "\",\"on_place\":true,"
                + "\"pre_paid\":false,\"payment_type\":\"cash\",\"dish_order\":[{\"dish_code\":\"d1\",\"quantity\":2}]}").getAsJsonObject());
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isRestaurantAvailable\":true}");
        MainActivity main = main(auth);
        // The feed's row gives the order's number and when it was made.
        View feed = shown(main, R.id.eventsFragment).requireView();
        // The feed row shows the number as "R-1", while the order screen below shows "Order 1".
        await(() -> EventsFeedRowsTest.texts(feed).contains("Order R-1"));
        // The pattern accepts a one- or two-digit hour, such as 9:05 or 14:30.
        assertTrue(EventsFeedRowsTest.texts(feed).stream().anyMatch(text -> text.matches("Ordered at \\d{1,2}:\\d{2}")));
        tapFeedRow(main, MilaRexViewHolder.class);
        View view = shown(main, R.id.milaRexFragment).requireView();
        await(() -> find(view, "Borscht") != null);
        // The order's number and time, and the dish with its quantity.
        assertTrue(EventsFeedRowsTest.texts(view).toString(), EventsFeedRowsTest.texts(view).containsAll(List.of("Order 1", "× 2")));
        assertTrue(EventsFeedRowsTest.texts(view).stream().anyMatch(text -> text.matches("Ordered at \\d{1,2}:\\d{2}")));
        // The order has no comment. The kitchen has it ready: a pull on the order fetches it again, and it is rated.
        assertNull(seen(view, main.getString(R.string.rate_the_food)));
        server.restaurant.setStatus("o1", "ready");
        pull(view.findViewById(R.id.refresher));
        await(() -> seen(view, main.getString(R.string.rate_the_food)) != null);
        assertFalse(view.findViewById(R.id.comment_card).isShown());
        rate(view, "Tasty");
        // Exactly one review is sent, tagged with the restaurant service.
        await(() -> server.extra.reviews().size() == 1);
        assertEquals("restaurant", server.extra.reviews().get(0).get("service").getAsString());
        idle();
        tap(view, "Borscht");
        View item = shown(main, R.id.milaRexItemFragment).requireView();
        assertTrue(find(item, "Borscht").isShown());
        assertTrue(find(item, "300 г").isShown());
        // Handed over: a pull on the dish fetches it again.
        server.restaurant.setStatus("o1", "received");
        pull(item.findViewById(R.id.refresher));
        await(() -> seen(item, main.getString(R.string.restaurant_record_dish_status_received)) != null);
    }

    /** The employee logs in where the restaurant is open to them, and picks its menu in the feed's food menu. */
    private Activity restaurant() throws InterruptedException {
        // Choosing the menu from the feed opens the ordering activity, which is returned for
        // hosted lookups.
        openRestaurant();
        AuthActivity auth = authenticate();
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isRestaurantAvailable\":true}");
        MainActivity main = main(auth);
        chooseFood(main, "Lunch menu");
        return opened(CreateMilaRexActivity.class);
    }

    @Test
    public void theMenuListsTheDishesOfTheChosenMenu() throws Exception {
        Activity ordering = restaurant();
        View view = hosted(ordering, R.id.nav_host, R.id.restaurantMenuFragment).requireView();
        await(() -> find(view, "Solyanka") != null);
        assertTrue(find(view, "Soups").isShown());
        assertTrue(find(view, "Borscht").isShown());
        assertTrue(find(view, "120 ₽") != null);
        assertNull(seen(view, "Retry"));
    }

    @Test
    public void aPullOnTheMenuShowsTheDishAddedSince() throws Exception {
        Activity ordering = restaurant();
        View view = hosted(ordering, R.id.nav_host, R.id.restaurantMenuFragment).requireView();
        RecyclerView dishes = view.findViewById(R.id.rv_items);
        await(() -> find(view, "Solyanka") != null);
        // Ukha exists only on the server until the pull fetches the menu again.
        server.restaurant.addDish(menu, "Soups", "d3", "Ukha", 180.0, 300, 15);
        pull(view.findViewById(R.id.refresher));
        // The new dish is found further down the list.
        await(() -> {
            // Each poll scrolls the list by one view height until the new row is bound and
            // visible.
            dishes.scrollBy(0, view.getHeight());
            return seen(view, "Ukha") != null;
        });
        // After the pull's content arrives, the refresh indicator must have stopped.
        assertFalse(((SwipeRefreshLayout) view.findViewById(R.id.refresher)).isRefreshing());
    }

    @Test
    public void aDishWithAnAdditionIsPutInTheCartFromItsScreen() throws Exception {
        Activity ordering = restaurant();
        View menuView = hosted(ordering, R.id.nav_host, R.id.restaurantMenuFragment).requireView();
        await(() -> find(menuView, "Borscht") != null);
        tap(menuView, "Borscht");
        View dish = hosted(ordering, R.id.nav_host, R.id.restaurantDishFragment).requireView();
        await(() -> find(dish, "Sour cream") != null);
        assertTrue(find(dish, "20 ₽").isShown());
        press(dish.findViewById(R.id.image_view9));
        // One row, d1 with quantity 1, reads as "d1x1".
        await(() -> cartItems().equals("d1x1"));
    }

    /** The dishes in the cart the database holds, as code x quantity. */
    private static String cartItems() {
        Cursor cart = db().getOpenHelper().getReadableDatabase().query("SELECT item_id, quantity FROM restaurant_cart_items");
        String items = "";
        while (cart.moveToNext()) items += cart.getString(0) + "x" + cart.getInt(1);
        cart.close();
        return items;
    }

    @Test
    public void aDishInTheCartIsOrderedToTakeAwayOnSalary() throws Exception {
        Activity ordering = restaurant();
        View menuView = hosted(ordering, R.id.nav_host, R.id.restaurantMenuFragment).requireView();
        await(() -> find(menuView, "Solyanka") != null);
        tap(menuView, "Solyanka");
        View cart = hosted(ordering, R.id.nav_host, R.id.restaurantCartFragment).requireView();
        await(() -> find(cart, "Solyanka") != null);
        assertNull(seen(cart, "Retry"));
        // Where the dish is to be eaten and how it is paid are asked first.
        assertFalse(cart.findViewById(R.id.btn_create).isEnabled());
        press(cart, "Take away");
        press(cart, "Salary");
        idle();
        press(cart.findViewById(R.id.btn_create));
        await(() -> server.restaurant.orders().size() == 1);
        JsonObject order = server.restaurant.orders().get(0);
        assertFalse(order.get("on_place").getAsBoolean());
        // The "Salary" choice is sent as payment type "zp", and "Take away" as on_place false.
        assertEquals("zp", order.get("payment_type").getAsString());
        JsonObject dish = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(List.of("d2", 1), List.of(dish.get("code").getAsString(), dish.get("quantity").getAsInt()));
        // The cart table is emptied once the order is placed.
        await(() -> cartItems().isEmpty());
    }
}

