/*
 * Looks up the title and message TextViews of an item view once, by R.id.tv_title and
 * R.id.tv_message, and keeps them in final fields so later binding code reads them without
 * searching the view again. A view whose id resolves to a non-TextView fails the cast in the
 * constructor.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import listviews.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class TitleMessageViewHolder extends ViewHolderBase {
    public final TextView titleView;
    public final TextView messageView;

    public TitleMessageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_title);
        NullChecks.checkExpression(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_message);
        NullChecks.checkExpression(findViewById2, "findViewById(...)");
        this.messageView = (TextView) findViewById2;
    }
}
