/*
 * Keeps the adapter it was given and looks up the tv_desc TextView once in the constructor, so
 * code that fills the row can reuse descriptionView without searching the layout again.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.employees.MultiTypeAdapter;

import recycler.ViewHolderBase;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;

public final class DescriptionViewHolder extends ViewHolderBase {

    public final MultiTypeAdapter item;
    public final TextView descriptionView;

    public DescriptionViewHolder(final MultiTypeAdapter item, View view) {
        super(view);
        this.item = item;
        View findViewById = view.findViewById(R.id.tv_desc);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.descriptionView = (TextView) findViewById;
    }

}
