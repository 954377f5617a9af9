/*
 * Keeps the status and title TextViews of a list row, each found once by id in the constructor so
 * binding can set text directly.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import app.list.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class TitleStatusViewHolder extends ViewHolderBase {

    public final TextView statusView;
    public final TextView titleView;

    public TitleStatusViewHolder(View view) {
        super (view);

        View statusViewRaw = view.findViewById(R.id.tv_status);
        // A missing id fails here with a message, and a view that is not a TextView fails at the
        // cast below.
        NullChecks.checkNotNullExpressionValue(statusViewRaw, "findViewById(...)");
        this.statusView = (TextView) statusViewRaw;

        View titleViewRaw = view.findViewById(R.id.tv_title);
        NullChecks.checkNotNullExpressionValue(titleViewRaw, "findViewById(...)");
        this.titleView = (TextView) titleViewRaw;
    }

}
