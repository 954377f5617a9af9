/*
 * Holds a list row that shows only a composition text: tv_composition is kept for binding, while
 * the row's name and bullet views are hidden at construction.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class CompositionViewHolder extends ViewHolderBase {

    public final TextView compositionView;

    public CompositionViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.tv_composition);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.compositionView = (TextView) viewById;
        View viewById2 = itemView.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        viewById2.setVisibility(8);
        View viewById3 = itemView.findViewById(R.id.tv_bullet);
        NullChecks.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        // 4 is View.INVISIBLE, unlike the 8 (View.GONE) used for the name: the bullet keeps its
        // space, so the composition text stays indented as if a bullet were there.
        viewById3.setVisibility(4);
    }
}
