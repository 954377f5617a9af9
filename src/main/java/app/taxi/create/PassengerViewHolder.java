/*
 * Holds one passenger row's views and wires the row's clicks once, when the holder is built. If
 * the contacts state in the adapter's ContactsPrefs reads true, the row gets a
 * ProfileClickDispatcher (kind 4, with this holder) and the add image a ClickDispatcher (kind 7).
 * Otherwise both listeners are cleared, so a later change of that state reaches only holders
 * created after it.
 */
package app.taxi.create;

import android.view.View;

import app.click.ClickDispatcher;
import app.profile2.ProfileClickDispatcher;
import promotions.layout.PromotionItemViews;
import recycler.ViewHolderBase;

public final class PassengerViewHolder extends ViewHolderBase {
    public final PassengersAdapter adapter;
    public final PromotionItemViews binding;

    public PassengerViewHolder(PassengersAdapter passengersAdapter, PromotionItemViews promotionItemViews) {
        super(promotionItemViews.root);
        this.adapter = passengersAdapter;
        this.binding = promotionItemViews;
        View root = promotionItemViews.root;
        View image = promotionItemViews.image;
        if ((Boolean) passengersAdapter.employeesStorage.contactsState.getValue()) {
            root.setOnClickListener(new ProfileClickDispatcher(4, passengersAdapter, this));
            image.setOnClickListener(new ClickDispatcher(7, passengersAdapter));
            return;
        }
        root.setOnClickListener(null);
        image.setOnClickListener(null);
    }
}
