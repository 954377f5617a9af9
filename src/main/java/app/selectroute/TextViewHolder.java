/*
 * Holds one text-only row of the list, keeping just its tv_text view for the adapter to fill.
 */
package app.selectroute;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class TextViewHolder extends ViewHolderBase {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.tv_text);
    }
}
