/*
 * Finds the address TextView of a suggestion row once, so binding does not search the view tree
 * again; construction throws if the layout has no tv_address view.
 */
package app.profile.address;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class AddressViewHolder extends ViewHolderBase {
    public final TextView addressText;

    public AddressViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_address);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.addressText = (TextView) findViewById;
    }
}
