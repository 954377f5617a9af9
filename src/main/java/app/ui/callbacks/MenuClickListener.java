/*
 * Click listener for one MenuDayContent row. It passes the row's date and menu to one
 * OrderItemsAdapter callback picked by kind: 0 for a quantity change, 1 for add, any other value
 * for remove.
 */
package app.ui.callbacks;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderItemsAdapter adapter;
    /**
     * Captured when the listener is made, so a click reports that row's date and menu.
     */
    public final MenuDayContent item;

    public MenuClickListener(OrderItemsAdapter orderItemsAdapter, MenuDayContent menuDayContent, int i) {
        this.kind = i;
        this.adapter = orderItemsAdapter;
        this.item = menuDayContent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.onQuantityChanged.invoke(this.item.date, this.item.menu);
                break;
            case 1:
                this.adapter.onAddClick.invoke(this.item.date, this.item.menu);
                break;
            default:
                this.adapter.onRemoveClick.invoke(this.item.date, this.item.menu);
                break;
        }
    }
}
