/*
 * DiffUtil callback for the menu list. It treats two rows as the same entry when they share a kind
 * and a code, compares their contents with equals, and flags header expand toggles as a payload.
 */
package restaurant.menu;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class MenuDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((UiItem) oldItem).equals((UiItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Dish, category and header rows match only the same kind with equal getCode values. Any
        // two Logo rows match, and every other pairing returns false.
        UiItem uiItem = (UiItem) oldItem;
        UiItem uiItem2 = (UiItem) newItem;
        if (uiItem instanceof DishItem) {
            if ((uiItem2 instanceof DishItem) && Objects.equals(((DishItem) uiItem).dish.getCode(), ((DishItem) uiItem2).dish.getCode())) {
                return true;
            }
        } else if (!(uiItem instanceof HeaderItem)) {
            if (uiItem instanceof CategoryItem) {
                if ((uiItem2 instanceof CategoryItem) && Objects.equals(((CategoryItem) uiItem).subMenuItem.getCode(), ((CategoryItem) uiItem2).subMenuItem.getCode())) {
                    return true;
                }
            } else if ((uiItem instanceof Logo) && (uiItem2 instanceof Logo)) {
                return true;
            }
        } else if ((uiItem2 instanceof HeaderItem) && Objects.equals(((HeaderItem) uiItem).menuItem.getCode(), ((HeaderItem) uiItem2).menuItem.getCode())) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        UiItem uiItem = (UiItem) oldItem;
        UiItem uiItem2 = (UiItem) newItem;
        // Returns a boxed Boolean that is true only when both rows are headers whose expanded
        // flags differ; every other change yields false, not null.
        return uiItem instanceof HeaderItem && uiItem2 instanceof HeaderItem && ((HeaderItem) uiItem).expanded != ((HeaderItem) uiItem2).expanded;
    }
}
