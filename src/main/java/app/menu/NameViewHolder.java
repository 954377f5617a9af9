/*
 * Holds a list row that shows only a name: tv_name is kept for binding, and tv_composition, also
 * present in the row's layout, is set to View.GONE (8) so it takes no space.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class NameViewHolder extends ViewHolderBase {

    public final TextView nameView;

    public NameViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.nameView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.tv_composition);
        NullChecks.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        viewById2.setVisibility(8);
    }
}
