/*
 * Holds a title row, resolving its tv_text view once at construction.
 */
package app.galderen.ui;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class TitleViewHolder extends ViewHolderBase {

    public final TextView textView;

    public TitleViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_text);
        // A row layout without tv_text fails here immediately, not later when the text is set.
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.textView = (TextView) viewFindViewById;
    }
}
