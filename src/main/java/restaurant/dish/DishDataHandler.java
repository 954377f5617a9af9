/*
 * Consumes emissions from the dish view model's cart streams, the branch chosen by the mode given
 * at construction: 0 runs as a side step on the cart item stream, 1 receives the menu's cart
 * items, and any other mode receives the cart settings rows. Mode 1 stores the items as the view
 * model's selections, rebuilds the dish item and then the additions list; the last mode stores one
 * settings object and rebuilds the dish item. All modes read and write fields of the shared
 * RestaurantDishViewModel.
 */
package restaurant.dish;

import actions.StateAction;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import converters.WorkTypeConverters;
import kotlin.jvm.functions.Function1;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import prefs.RestaurantMenuStorage;
import restaurant.menu.DishItem;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import support2.NullChecks;
import tasks.PendingTask;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DishDataHandler implements Function1 {
    public final int mode;
    public final RestaurantDishViewModel viewModel;

    public DishDataHandler(RestaurantDishViewModel restaurantDishViewModel, int i) {
        this.mode = i;
        this.viewModel = restaurantDishViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The cast runs before the switch for every mode, so each emission has to be a List, or
        // null, even in mode 0.
        List list = (List) obj;
        switch (i) {
            case 0:
                RestaurantDishViewModel restaurantDishViewModel = this.viewModel;
                RestaurantMenuStorage restaurantMenuStorage = restaurantDishViewModel.restaurantStorage;
                // Runs only while cart is still null; once the settings stream has stored a value,
                // later emissions skip this branch.
                if (restaurantDishViewModel.cart == null) {
                    RestaurantRepository restaurantRepository = restaurantDishViewModel.restaurantDao;
                    String selectedMenuId = restaurantMenuStorage.getSelectedMenuId();
                    NullChecks.checkNotNull(selectedMenuId);
                    ii.d_2 clearTask = restaurantRepository.clearCartItems(selectedMenuId);
                    String selectedMenuId2 = restaurantMenuStorage.getSelectedMenuId();
                    NullChecks.checkNotNull(selectedMenuId2);
                    RestaurantCartSettings emptyCart = new RestaurantCartSettings(selectedMenuId2, null, null, null, null);
                    // cart becomes the result of StateAction's create, built from the repository's
                    // clearCartItems result for the selected menu and a settings object holding
                    // only that menu id.
                    restaurantDishViewModel.cart = (RestaurantCartSettings) new StateAction(2, clearTask, emptyCart).create();
                }
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkNotNull(list);
                boolean zIsEmpty = ((Collection) list).isEmpty();
                List list2 = list;
                // An empty item list is turned into null, so the searches below treat no cart
                // items the same as nothing loaded.
                if (zIsEmpty) {
                    list2 = null;
                }
                RestaurantDishViewModel restaurantDishViewModel2 = this.viewModel;
                restaurantDishViewModel2.selections = list2;
                // The dish item is rebuilt first because each addition below copies its available
                // flag from the value just published.
                restaurantDishViewModel2.refreshDishState();
                DishResp dishResp = restaurantDishViewModel2.dish;
                // loadDish must have set dish before any emission arrives.
                NullChecks.checkNotNull(dishResp);
                List<DishResp> additions = dishResp.getAdditions();
                ArrayList arrayList = null;
                // With no additions the published value is null, not an empty list.
                if (additions != null) {
                    Iterable iterable = (Iterable) additions;
                    ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        DishResp addition = (DishResp) it.next();
                        List selections = restaurantDishViewModel2.selections;
                        List ingredients = null;
                        if (selections != null) {
                            // cart entry of this addition placed under the current dish
                            Object objOrNull = null;
                            Iterator it2 = selections.iterator();
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) next;
                                // Example: for addition code A on dish D, only an item with itemId
                                // A and parentId D matches; an A entry with a null parentId or
                                // another parent is skipped.
                                if (NullChecks.areEqual(restaurantCartItem.itemId, addition.getCode()) && NullChecks.areEqual(restaurantCartItem.parentId, restaurantDishViewModel2.dishId.value)) {
                                    objOrNull = next;
                                    break;
                                }
                            }
                            RestaurantCartItem foundItem = (RestaurantCartItem) objOrNull;
                            if (foundItem != null) {
                                // The found cart item goes to DishItem as a one-element list; with
                                // no match the value stays null.
                                ingredients = WorkTypeConverters.listOf(foundItem);
                            }
                        }
                        DishItem dishItem = (DishItem) restaurantDishViewModel2.dishState.getValue();
                        // Every addition takes the dish's availability, falling back to false
                        // while no dish item is published.
                        arrayList2.add(new DishItem(addition, ingredients, dishItem != null ? dishItem.available : false));
                    }
                    arrayList = arrayList2;
                }
                // LiveData setValue must run on the main thread, which the subscription's
                // observeOn scheduler has to provide.
                restaurantDishViewModel2.additionsState.setValue(arrayList);
                break;
            default:
                NullChecks.checkNotNull(list);
                // Only the first settings row is used; an empty list falls back to a settings
                // object holding just the selected menu id.
                RestaurantCartSettings restaurantCartSettings = (RestaurantCartSettings) CollectionUtils.firstOrNull(list);
                RestaurantDishViewModel restaurantDishViewModel3 = this.viewModel;
                if (restaurantCartSettings == null) {
                    String selectedMenuId3 = restaurantDishViewModel3.restaurantStorage.getSelectedMenuId();
                    NullChecks.checkNotNull(selectedMenuId3);
                    restaurantCartSettings = new RestaurantCartSettings(selectedMenuId3, null, null, null, null);
                }
                // Replaces any value stored by mode 0, then republishes the dish item.
                restaurantDishViewModel3.cart = restaurantCartSettings;
                restaurantDishViewModel3.refreshDishState();
                break;
        }
        return Unit.INSTANCE;
    }
}
