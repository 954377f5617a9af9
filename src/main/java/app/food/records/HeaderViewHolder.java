/*
 * Finds the tv_header TextView of a row once and keeps it; a missing id leaves the field null.
 */
package app.food.records;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class HeaderViewHolder extends ViewHolderBase {
    public final TextView header;

    public HeaderViewHolder(View view) {
        super(view);
        View headerView = view.findViewById(R.id.tv_header);
        header = (TextView) headerView;
    }
}
