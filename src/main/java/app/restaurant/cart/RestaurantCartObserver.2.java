package app.restaurant.cart;

import menu.MenuConsumer;
import menu.MenuMapper;
import menu.MenuViewModel;
import menu.RxCallback;

/**
 * The rest of RestaurantCartObserver: kind 2's menu request on the
 * loaded state, written for another version's menu view model (viewModel.menuViewModel with
 * menuDisposable, observeMenu and its schedulers; menu.MenuMapper kind 4, MenuConsumer kind 2,
 * RxCallback 2/3), none of which exists in this version: here the activity's cart view model
 * (app.cart.RestaurantCartViewModel) loads the menu, and its load's state is what kind 2 observes.
 * They go back after `viewModel.disposables.add(queueObserver);` if that view model joins.
 */
final class RestaurantCartObserver {
    public final Object invoke(Object obj) {
                        MenuViewModel menuViewModel = viewModel.menuViewModel;
                        fi.c_2 previousMenuObserver = menuViewModel.menuDisposable;
                        if (previousMenuObserver != null) {
                            ci.b_2.a(previousMenuObserver);
                        }
                        li.f menuSource = menuViewModel.observeMenu().g(menuViewModel.ioScheduler).d(menuViewModel.mainScheduler);
                        MenuMapper menuMapper = new MenuMapper(menuViewModel, 4);
                        DelegatingConsumer mapperWrapper = new DelegatingConsumer(21, menuMapper);
                        li.c_2 mappedMenu = new li.c_2(menuSource, mapperWrapper, 1);
                        MenuConsumer menuConsumer = new MenuConsumer(menuViewModel, 2);
                        xh.n_2 menuRequest = new gi.o_2(4, mappedMenu, menuConsumer);
                        RxCallback successCallback = new RxCallback(3);
                        io.sentry.j5_2 onSuccess = new io.sentry.j5_2(successCallback, 24);
                        RxCallback errorCallback = new RxCallback(2);
                        DelegatingConsumer onError = new DelegatingConsumer(22, errorCallback);
                        fi.c_2 menuObserver = new fi.c_2(1, onSuccess, onError);
                        menuRequest.e(menuObserver);
                        menuViewModel.menuDisposable = menuObserver;
    }
}
