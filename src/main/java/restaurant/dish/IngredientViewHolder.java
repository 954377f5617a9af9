/*
 * Holds a row's adapter and its two text views, the ingredient name and the selected variant name,
 * looked up once when the row view is created.
 */
package restaurant.dish;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class IngredientViewHolder extends ViewHolderBase {

    public final IngredientAdapter adapter;

    public final TextView nameView;

    public final TextView selectedView;

    public IngredientViewHolder(IngredientAdapter ingredientAdapter, View view) {
        super(view);
        this.adapter = ingredientAdapter;
        // Both ids must exist in the inflated layout; a missing view fails here when the row is
        // created, not later at bind.
        View viewFindViewById = view.findViewById(R.id.tv_ingredient);
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_selected);
        NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.selectedView = (TextView) viewFindViewById2;
    }
}
