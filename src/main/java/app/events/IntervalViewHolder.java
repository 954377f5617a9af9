/*
 * Holder caching the status, type and intervals text views of an interval row. A layout missing
 * any of these ids leaves that field null.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class IntervalViewHolder extends ViewHolderBase {
    public final TextView status;
    public final TextView type;
    public final TextView intervals;

    public IntervalViewHolder(final View view) {
        super(view);
        this.status = (TextView) view.findViewById(R.id.tv_status);
        View typeView = view.findViewById(R.id.tv_type);
        this.type = (TextView) typeView;
        View intervalsView = view.findViewById(R.id.tv_intervals);
        this.intervals = (TextView) intervalsView;
    }
}
