/*
 * Holds a list row made of a single text view, tv_text, looked up once when the holder is created.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class TextViewHolder extends ViewHolderBase {

    public final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.tv_text);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.textView = (TextView) viewById;
    }
}
