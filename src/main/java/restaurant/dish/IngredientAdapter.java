/*
 * Lists chosen ingredient variants in a recycler list: each item is a pair of an ingredient and
 * its selected variant, shown as two texts in a row inflated from the ingredient layout. Each
 * bound row gets a click listener that carries the adapter and the row's pair.
 */
package restaurant.dish;

import android.view.ViewGroup;

import app.greetings.ItemClickAction;
import recycler.AdapterBase;
import recycler.ViewHolderBase;

import java.util.ArrayList;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import support2.NullChecks;
import kotlin.Pair;
import app.ui.helpers.UiHelpers;

public final class IngredientAdapter extends AdapterBase {

    public final DishClickHandler clickHandler;

    /**
     * Filled by callers and never copied; the item count follows its size directly.
     */
    public final ArrayList items;

    public IngredientAdapter(DishClickHandler dishClickHandler) {
        this.clickHandler = dishClickHandler;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        final IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) viewHolderBase;
        // Each item must be a pair (kotlin.Pair) with an Ingredient first and a Variant second. Any other
        // content throws ClassCastException here.
        final Pair item = (Pair) this.items.get(i);
        NullChecks.checkNotNullParameter(item, "item");
        ingredientViewHolder.nameView.setText(((DishResp.Ingredient) item.getFirst()).getName());
        ingredientViewHolder.selectedView.setText(((DishResp.Ingredient.Variant) item.getSecond()).getName());
        // The holder received this adapter when it was created, so this is the same adapter.
        final IngredientAdapter ingredientAdapter = ingredientViewHolder.adapter;
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        ingredientViewHolder.itemView.setOnClickListener(new ItemClickAction(6, ingredientAdapter, item));
    }

    @Override
    public ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        return new IngredientViewHolder(this, UiHelpers.inflateView(R.layout.restaurant_item_dish_ingredient, viewGroup));
    }
}
