package app.restaurant.menu;

import kotlin.Unit;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;



/**
 * Observer callbacks into the menu view model, chosen by classId: 0 reload subscribed, 1 error, 2
 * rebuild trigger, any other value a new cart list.
 */
public final class RestaurantMenuObserver2 implements Function1 {
    public final int classId;
    public final RestaurantMenuViewModel viewModel;

    public RestaurantMenuObserver2(RestaurantMenuViewModel restaurantMenuViewModel, int classId) {
        this.classId = classId;
        this.viewModel = restaurantMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    // The reload is subscribed (obj is its subscription, never read): the refresher shows it.
                    this.viewModel.dataLoaded.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    Objects.requireNonNull(th);
                    this.viewModel.handleError(th, false, true);
                    break;
                }
            case 2:
                {
                    Boolean changed = (Boolean) obj;
                    // Rebuilds for true and false alike.
                    this.viewModel.buildMenu();
                    break;
                }
            default:
                {
                    List list = (List) obj;
                    RestaurantMenuViewModel restaurantMenuViewModel = this.viewModel;
                    // Stored before the rebuild so buildMenu matches dishes against the new cart.
                    restaurantMenuViewModel.cartItems = list;
                    restaurantMenuViewModel.buildMenu();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
