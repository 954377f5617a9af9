/*
 * Shows address suggestions in a recycler list. onCreateViewHolder inflates one suggestion row per
 * holder. onBindViewHolder fills it from the matching element of items and attaches a click
 * dispatcher that carries the shared selection callback. items starts empty and is filled from
 * outside, and getItemCount reads its size on each call.
 */
package app.profile.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile2.ProfileClickDispatcher;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;

import support2.NullChecks;

public final class AddressSuggestionAdapter extends AdapterBase {
    public final ChangeAddressSelectionCallback clickListener;
    /**
     * Raw, public list whose contents callers change in place; every element must be an
     * AddressesResp.Item, or the cast in onBindViewHolder throws when that row is bound.
     */
    public final ArrayList items;

    public AddressSuggestionAdapter(ChangeAddressSelectionCallback clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int i) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        // The adapter position indexes items directly, so it must stay below items.size().
        AddressesResp.Item item = (AddressesResp.Item) this.items.get(i);
        NullChecks.checkNotNullParameter(item, "item");
        ChangeAddressSelectionCallback changeAddressSelectionCallback = this.clickListener;
        NullChecks.checkNotNullParameter(changeAddressSelectionCallback, "clickListener");
        View view = addressViewHolder.itemView;
        TextView addressText = addressViewHolder.addressText;
        addressText.setText(item.getFullAddress());
        // A new listener is set on each bind and replaces the one left by the row's previous use.
        // A recycled row therefore never reports the click of an older item. The holder, not the
        // item, is passed to the dispatcher.
        view.setOnClickListener(new ProfileClickDispatcher(3, changeAddressSelectionCallback, addressViewHolder));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        return new AddressViewHolder(UiHelpers.inflateView(R.layout.profile_item_address_suggestion, viewGroup));
    }
}
