package greetingcard.viewmodel;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ui.BaseFragment;
import kotlin.NoWhenBranchMatchedException;
import restaurant.menu.ItemType;


import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;

/**
 * Shared by two grids. Type 0 sizes cells of the greeting card image grid, and any other type
 * sizes cells of the restaurant menu grid.
 */
public final class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final BaseFragment fragment;
    public final GridLayoutManager layoutManager;

    public ImageSpanSizeLookup(BaseFragment baseFragment, GridLayoutManager gridLayoutManager, int i) {
        super();
        this.type = i;
        this.fragment = baseFragment;
        this.layoutManager = gridLayoutManager;
    }

    // Full-width items span the whole row, the rest take one cell
    @Override
    public final int getSpanSize(int i) {
        switch (this.type) {
            case 0: {
                // Ordinal 0 returns the span count and ordinal 1 returns 1. A new GridItemType
                // constant throws NoWhenBranchMatchedException until it gets a branch here.
                int ordinal = ((GridItemType) GridItemType.typeMap.get(((SelectGreetingCardImageFragment) this.fragment).adapter.getItemViewType(i))).ordinal();
                int i2;
                if (ordinal != 0) {
                    i2 = 1;
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i2 = this.layoutManager.getSpanCount();
                }
                return i2;
            }
            default: {
                // In the menu grid, ordinal 0 takes one cell and ordinals 1 to 3 return
                // the span count. Any further ItemType constant throws.
                int ordinal = ((ItemType) ItemType.typeMap.get(((RestaurantMenuFragment) this.fragment).adapter.getItemViewType(i))).ordinal();
                int i2 = 1;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    i2 = this.layoutManager.getSpanCount();
                }
                return i2;
            }
        }
    }
}
