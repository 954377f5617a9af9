package pickers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

/**
 * The restaurant menu picker's answer (app/cart/MilaRexCallback kind 2 builds kind 5 with the
 * offered menus and the order screen): the picked menu becomes the selected one and the menus are
 * loaded again, which now finds it and loads its dishes.
 */
public final class PickerCallback implements Function1<Object, Object> {
    public final int kind;
    public final List items;
    public final CreateMilaRexActivity activity;

    public PickerCallback(int kind, List items, CreateMilaRexActivity activity) {
        this.kind = kind;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        MenuResp menu = (MenuResp) items.get((Integer) index);
        activity.getCartViewModel().restaurantStorage.setSelectedMenuId(menu.getMenuId());
        activity.getCartViewModel().loadInitialData();
        return Unit.INSTANCE;
    }
}
