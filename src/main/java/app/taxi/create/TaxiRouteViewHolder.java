/*
 * Holds the views of one route row and wires its clicks. Tapping the row or its image each
 * forwards to the adapter through an EditClickListener, with kind 0 or 1 telling the two apart.
 */
package app.taxi.create;

import android.view.View;

import app.quiz.MultiItemAdapter;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import recycler.ViewHolderBase;
import promotions.layout.PromotionItemViews;

public final class TaxiRouteViewHolder extends ViewHolderBase {

    public final MultiItemAdapter listener;

    public final PromotionItemViews binding;

    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public TaxiRouteItem state;

    public TaxiRouteViewHolder(final MultiItemAdapter listener, PromotionItemViews binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;

        View root = binding.root;
        root.setOnClickListener(new EditClickListener(listener, this, 0));
        binding.image.setOnClickListener(new EditClickListener(listener, this, 1));
    }
}
