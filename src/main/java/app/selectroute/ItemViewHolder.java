/*
 * Holds one plain text row of the route list and sends its taps to the adapter through an
 * ItemClickAction, which also receives this holder.
 */
package app.selectroute;

import android.view.View;
import android.widget.TextView;

import app.greetings.ItemClickAction;
import support2.NullChecks;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class ItemViewHolder extends ViewHolderBase {
    public final TextView textView;

    public ItemViewHolder(SelectRouteAdapter adapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_text);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
        view.setOnClickListener(new ItemClickAction(7, adapter, this));
    }
}
