/*
 * Starts a dish screen's loads once the cart is ready. It sets the view model's cart state from
 * the cart repository for the dish id and order date. It then loads the menu and its additions
 * from the menu repository by the stored menu id. Each load pairs a DishMenuCallback success step
 * with a TaxiDbHandler error step in its own observer, and that observer is then handed to the
 * view model's disposables.
 */
package restaurant.dish;

import restaurantdata.RestaurantMenuRepository;
import rxadapters.FunctionConsumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of DishUiObserver: kind 0's load, written for another version's dish
 * view model (a cart state, cart and menu repositories, a menu storage and schedulers of its own,
 * which the built RestaurantDishViewModel lacks), moved here unchanged. In its place kind 0 calls
 * RestaurantDishViewModel.loadDish(), which takes the dish from the order's menu and follows the
 * cart through DishDataHandler 0-2.
 */
final class DishUiObserver {
    void onCartLoaded() {
                        // Everything below comes from this one view model: its repositories, menu
                        // storage, schedulers and disposables.
                        RestaurantDishViewModel dishViewModel = restaurantDishFragment.getDishViewModel();
                        ci.d_2 disposables = dishViewModel.disposables;
                        // This is assigned before the menu id check, so the cart state is replaced
                        // even when a missing menu id stops both loads below.
                        dishViewModel.cartState = dishViewModel.cartRepository.observeCart(dishViewModel.dishArgs.dishId, dishViewModel.orderDate);
                        RestaurantMenuRepository menuRepository = dishViewModel.menuRepository;
                        RestaurantMenuStorage restaurantMenuStorage = dishViewModel.menuStorage;
                        String menuId = restaurantMenuStorage.getMenuId();
                        // Throws NullPointerException when the storage holds no menu id, so
                        // neither load is started.
                        Intrinsics.checkNotNull(menuId);
                        xh.c_2 menuSource = menuRepository.loadMenu(menuId);
                        // DishMenuCallback kinds 0, 1 and 2 share this view model: 0 wraps the
                        // menu source, 1 is the menu's success step and 2 is the additions'
                        // success step.
                        DishMenuCallback menuCallback = new DishMenuCallback(dishViewModel, 0);
                        FunctionConsumer menuConsumer = new FunctionConsumer(10, menuCallback);
                        xh.c_2 menuSingle = new hi.g_2(menuSource, menuConsumer, di.c_2.c, di.c_2.b).g(dishViewModel.ioScheduler).d(dishViewModel.mainScheduler);
                        DishMenuCallback menuSuccessCallback = new DishMenuCallback(dishViewModel, 1);
                        FunctionConsumer menuSuccessConsumer = new FunctionConsumer(11, menuSuccessCallback);
                        TaxiDbHandler taxiDbHandler = new TaxiDbHandler(17);
                        FunctionConsumer menuErrorConsumer = new FunctionConsumer(12, taxiDbHandler);
                        oi.d_2 menuObserver = new oi.d_2(menuSuccessConsumer, menuErrorConsumer);
                        menuSingle.e(menuObserver);
                        disposables.a(menuObserver);
                        // The id is read and checked again rather than reused from menuId, so the
                        // additions follow whatever id the storage holds at this point.
                        String menuId2 = restaurantMenuStorage.getMenuId();
                        Intrinsics.checkNotNull(menuId2);
                        xh.c_2 additionsSingle = menuRepository.loadAdditions(menuId2).g(dishViewModel.ioScheduler).d(dishViewModel.mainScheduler);
                        DishMenuCallback additionsCallback = new DishMenuCallback(dishViewModel, 2);
                        FunctionConsumer additionsConsumer = new FunctionConsumer(13, additionsCallback);
                        // The additions get their own error step and their own observer, so their
                        // outcome is handled apart from the menu load above.
                        TaxiDbHandler taxiDbHandler2 = new TaxiDbHandler(18);
                        FunctionConsumer additionsErrorConsumer = new FunctionConsumer(14, taxiDbHandler2);
                        oi.d_2 additionsObserver = new oi.d_2(additionsConsumer, additionsErrorConsumer);
                        additionsSingle.e(additionsObserver);
                        disposables.a(additionsObserver);
    }
}
