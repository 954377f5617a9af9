package app.restaurant.menu;

import io.reactivex.Single;
import equipment.DelegatingConsumer;
import app.reporting.ErrorReporter;
import app.rx.disposables.DisposeHelper;
import app.rx.observers.ConsumerObserver;
import java.util.Objects;

/**
 * The rest of RestaurantMenuObserver: onLoadMenuState's load of the menu
 * items for the user key, written for another version's menu view model (userStorage,
 * loadedUserKey, menuDisposable, menuRepository.loadMenu(userKey), the subscribe/observe
 * schedulers and its MenuItemsCallback kind 3), none of which this version's
 * RestaurantMenuViewModel has: here the cart view model loads the menu and the menu view model
 * builds its items from it (buildMenu), which stands in the lines' place. They go back in
 * onLoadMenuState's success branch, after `menuItems.setValue(empty);`, if that view model joins.
 */
final class RestaurantMenuObserver {
    public final Unit onLoadMenuState(LoadState param) {
                    String userKey = menuViewModel.userStorage.getUserKey();
                    // A null user key throws here instead of loading.
                    Objects.requireNonNull(userKey);
                    // A request is made only when the key differs from loadedUserKey.
                    if (!Objects.equals(menuViewModel.loadedUserKey, userKey)) {
                        // Any previous subscription is disposed before a new one replaces it.
                        ConsumerObserver previous = menuViewModel.menuDisposable;
                        if (previous != null) {
                            DisposeHelper.dispose(previous);
                        }
                        // Work runs on subscribeScheduler, and results are delivered on
                        // observeScheduler.
                        Single request = menuViewModel.menuRepository.loadMenu(userKey).subscribeOn(menuViewModel.subscribeScheduler).observeOn(menuViewModel.observeScheduler);
                        MenuItemsCallback callback = new MenuItemsCallback(menuViewModel, 3);
                        DelegatingConsumer onSuccess = new DelegatingConsumer(10, callback);
                        ErrorReporter errorReporter = new ErrorReporter(26);
                        DelegatingConsumer onError = new DelegatingConsumer(11, errorReporter);
                        ConsumerObserver observer = new ConsumerObserver(onSuccess, onError);
                        request.subscribe(observer);
                        // Stored so that the next load can dispose it.
                        menuViewModel.menuDisposable = observer;
                    }
    }
}
