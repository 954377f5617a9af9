/*
 * Holds the views of a box's price row: the price and amount texts and a divider. They are looked
 * up once, at construction, so binding code can set them directly without searching the row again.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class PriceViewHolder extends ViewHolderBase {

    public final TextView priceView;

    public final TextView amountView;

    public final View dividerView;

    public PriceViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.tv_price);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.priceView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.tv_amount);
        NullChecks.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.amountView = (TextView) viewById2;
        View viewById3 = itemView.findViewById(R.id.divider);
        NullChecks.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.dividerView = viewById3;
    }
}
