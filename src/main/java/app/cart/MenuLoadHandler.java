/*
 * Callback steps for loading a restaurant's menus into RestaurantCartViewModel, picked by kind.
 * They mark loading, restore the stored menu choice, set the success or error state, and record
 * waiting items along with a sync time. Each branch writes directly into view model fields or
 * LiveData.
 */
package app.cart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.slp.network.LoadState;

import prefs.RestaurantMenuStorage;

import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.slp.helper.OneShotValue;

public final class MenuLoadHandler implements Function1<Object, Object> {
    public final int kind;
    public final RestaurantCartViewModel viewModel;

    public MenuLoadHandler(RestaurantCartViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
        case 0:
            viewModel.loading = true;
            return Unit.INSTANCE;
        case 1: {
            List menus = (List) arg;
            RestaurantCartViewModel viewModel = this.viewModel;
            viewModel.subCategories = menus;
            RestaurantMenuStorage storage = viewModel.restaurantStorage;
            // The stored id is checked against the freshly loaded list, so a menu that is no
            // longer present is not reused.
            String menuId = storage.getSelectedMenuId();
            // Ищем ранее выбранное меню среди загруженных
            MenuResp selected = null;
            if (menuId != null) {
                for (Object item : menus) {
                    if (Intrinsics.areEqual(((MenuResp) item).getMenuId(), menuId)) {
                        selected = (MenuResp) item;
                        break;
                    }
                }
            }
            // With no stored id or no match, the stored id is cleared and the whole list is posted
            // as a one-shot event so a menu can be picked. The exception then aborts this chain
            // instead of loading dishes.
            if (selected == null) {
                storage.setSelectedMenuId(null);
                viewModel.menuLiveData.postValue(new OneShotValue(menus));
                throw new IllegalStateException("menu not selected");
            }
            viewModel.dishLiveData.postValue(selected);
            // This is reached only when a match exists, and the result of loadMenu becomes this
            // callback's result.
            return viewModel.loadMenu();
        }
        case 2:
            viewModel.stateLiveData.setValue(LoadState.ERROR);
            return Unit.INSTANCE;
        case 3:
            viewModel.stateLiveData.setValue(LoadState.SUCCESS);
            return Unit.INSTANCE;
        case 4:
            viewModel.loading = true;
            return Unit.INSTANCE;
        default: {
            List records = (List) arg;
            RestaurantCartViewModel viewModel = this.viewModel;
            viewModel.lastSyncTime = viewModel.currentDateWrapper.currentTimeMillis();
            viewModel.waitingItems = records;
            return Unit.INSTANCE;
        }
        }
    }
}
