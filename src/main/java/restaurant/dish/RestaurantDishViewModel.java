/*
 * Holds the state of one dish screen: the dish found through the cart view model, the menu's cart
 * items and cart settings, and two LiveData outputs for the dish item and its additions. loadDish
 * fills dish and subscribes to the repository's cart item and settings streams, whose
 * DishDataHandler callbacks update selections and cart and call refreshDishState. The
 * subscriptions go into disposables from the base class.
 */
package restaurant.dish;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.cart.RestaurantCartViewModel;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import app.taxi.db.TaxiDbHandler;
import converters.WorkTypeConverters;
import prefs.RestaurantMenuStorage;
import restaurant.menu.DishItem;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import io.reactivex.Scheduler;
import xh.m_2;
import support2.NullChecks;

import java.util.Iterator;
import java.util.List;

public final class RestaurantDishViewModel extends BaseErrorHandler {
    /**
     * Null until loadDish runs; refreshDishState and DishDataHandler mode 1 both require it to be
     * set.
     */
    public DishResp dish;

    /**
     * Cart items for the selected menu, or null when there are none or none have arrived yet.
     */
    public List selections;

    /**
     * Null until DishDataHandler mode 0 or the settings stream stores a value.
     */
    public RestaurantCartSettings cart;

    public final DishId dishId;

    /**
     * Null when the screen has no parent dish; it changes how refreshDishState matches cart items
     * and is passed on to findDish and isDishAvailableNow.
     */
    public final String parentDishId;

    public final RestaurantCartViewModel cartViewModel;

    public final RestaurantMenuStorage restaurantStorage;

    public final RestaurantRepository restaurantDao;

    public final m_2 userSession;

    public final Scheduler scheduler;

    /**
     * Publishes the current DishItem; the photo click in DishClickHandler reads it.
     */
    public final MutableLiveData dishState;

    /**
     * Publishes the addition DishItems, or null when the dish has no additions.
     */
    public final MutableLiveData additionsState;

    public RestaurantDishViewModel(DishId dishId, String parentDishId, RestaurantCartViewModel cartViewModel, RestaurantMenuStorage restaurantStorage, RestaurantRepository restaurantDao, m_2 userSession, Scheduler scheduler) {
        NullChecks.checkNotNullParameter(restaurantStorage, "restaurantStorage");
        NullChecks.checkNotNullParameter(restaurantDao, "restaurantDao");
        this.dishId = dishId;
        this.parentDishId = parentDishId;
        this.cartViewModel = cartViewModel;
        this.restaurantStorage = restaurantStorage;
        this.restaurantDao = restaurantDao;
        this.userSession = userSession;
        this.scheduler = scheduler;
        this.dishState = new MutableLiveData();
        this.additionsState = new MutableLiveData();
    }

    /**
     * Takes the dish from the order's menu, then follows the menu's cart items (DishDataHandler 0
     * loads missing cart settings on the io thread, 1 takes the items) and its cart settings (2).
     * The dish screen calls it once the cart has loaded (DishUiObserver 0).
     */
    public final void loadDish() {
        // dish is set before subscribing because the handlers dereference it on their first
        // emission.
        this.dish = this.cartViewModel.findDish(this.dishId.value, this.parentDishId);
        String menuId = this.restaurantStorage.getSelectedMenuId();
        NullChecks.checkNotNull(menuId);
        this.disposables.add(this.restaurantDao.observeCartItems(menuId).doOnNext(new DishDataHandler(this, 0)::invoke)
                .subscribeOn(this.userSession).observeOn(this.scheduler)
                .subscribe(new DishDataHandler(this, 1)::invoke, new TaxiDbHandler(17)::invoke));
        // The two streams are independent, so items and settings may arrive in either order, and
        // each handler rebuilds the dish item on its own.
        this.disposables.add(this.restaurantDao.observeCartSettings(menuId).subscribeOn(this.userSession).observeOn(this.scheduler)
                .subscribe(new DishDataHandler(this, 2)::invoke, new TaxiDbHandler(18)::invoke));
    }

    /**
     * Rebuilds the DishItem from dish, the first matching cart item and the current availability,
     * then publishes it through dishState.
     */
    public final void refreshDishState() {
        Object obj;
        DishResp dishResp = this.dish;
        NullChecks.checkNotNull(dishResp);
        List list = this.selections;
        List ingredients = null;
        DishId id = this.dishId;
        String str = this.parentDishId;
        if (list != null) {
            // cart entry of this dish, under its parent dish when there is one
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) obj;
                String str2 = restaurantCartItem.itemId;
                // Example: with no parent, the first item whose itemId equals the dish id matches,
                // even one stored under another dish; with parent P, only itemId = dish id
                // together with parentId = P matches.
                if (str == null) {
                    if (NullChecks.areEqual(str2, id.value)) {
                        break;
                    }
                } else if (NullChecks.areEqual(str2, id.value) && NullChecks.areEqual(restaurantCartItem.parentId, str)) {
                    break;
                }
            }
            RestaurantCartItem restaurantCartItem2 = (RestaurantCartItem) obj;
            if (restaurantCartItem2 != null) {
                ingredients = WorkTypeConverters.listOf(restaurantCartItem2);
            }
        }
        // Availability is asked of the cart view model on every rebuild rather than kept in a
        // field.
        boolean available = this.cartViewModel.isDishAvailableNow(id.value, str);
        DishItem dishItem = new DishItem(dishResp, ingredients, available);
        this.dishState.setValue(dishItem);
    }
}
