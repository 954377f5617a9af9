/*
 * Keeps the status and shift TextViews of a list row, each found once by id in the constructor so
 * binding code can set text without repeating the lookup.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import app.list.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class ShiftViewHolder extends ViewHolderBase {

    public final TextView statusView;
    public final TextView shiftView;

    public ShiftViewHolder(View view) {
        super (view);

        View statusViewRaw = view.findViewById(R.id.tv_status);
        // A missing id fails here with a message, and a view of another type fails at the cast.
        NullChecks.checkNotNullExpressionValue(statusViewRaw, "findViewById(...)");
        this.statusView = (TextView) statusViewRaw;

        View shiftViewRaw = view.findViewById(R.id.tv_shift);
        NullChecks.checkNotNullExpressionValue(shiftViewRaw, "findViewById(...)");
        this.shiftView = (TextView) shiftViewRaw;
    }

}
