package restaurant.menu;

import android.view.View;

/**
 * Routes a dish card click to one of three adapter callbacks, passing the dish item bound when the
 * listener was made.
 */
public final class DishClickListener implements View.OnClickListener {

    public final int switching_field;
    public final MenuAdapter adapter;
    public final DishItem item;

    public DishClickListener(MenuAdapter menuAdapter, DishItem dishItem, int i) {
        this.switching_field = i;
        this.adapter = menuAdapter;
        this.item = dishItem;
    }

    @Override
    public final void onClick(View view) {
        // 0 means plus, 1 means minus, and any other value opens the dish. The callback fields are
        // read on each click, so the adapter's current ones are used.
        switch (this.switching_field) {
            case 0:
                this.adapter.onPlusClick.invoke(this.item);
                return;
            case 1:
                this.adapter.onMinusClick.invoke(this.item);
                return;
            default:
                this.adapter.onDishClick.invoke(this.item);
                return;
        }
    }
}
