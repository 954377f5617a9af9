/*
 * Holds one recent-stop row with its text and delete icon; the row and the icon each get their own
 * RouteClickListener.
 */
package app.selectroute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import support2.NullChecks;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class RouteViewHolder extends ViewHolderBase {
    public final ImageView deleteIcon;
    public final TextView textView;

    public RouteViewHolder(SelectRouteAdapter selectRouteAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_text);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_delete);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.deleteIcon = (ImageView) findViewById2;
        view.setOnClickListener(new RouteClickListener(selectRouteAdapter, this, 0));
        // A tap on the icon is handled by the icon's own listener and so calls onRecentDelete,
        // while taps elsewhere on the row call onRecentClick.
        this.deleteIcon.setOnClickListener(new RouteClickListener(selectRouteAdapter, this, 1));
    }
}
