/*
 * Holds the title TextView and expand ImageView of an events header row, found by tv_title and
 * iv_expanded, along with the adapter, the HeaderItem it shows, and an expanded flag that
 * AnimationCallbacks variant 0 sets true at animation start and false at end or cancel.
 */
package app.events.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listing.HeaderItem;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class EventHeaderViewHolder extends ViewHolderBase {

    public final EventsRecordsAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;
    public HeaderItem header;
    public boolean expanded;

    public EventHeaderViewHolder(EventsRecordsAdapter eventsRecordsAdapter, View view) {
        super(view);
        this.adapter = eventsRecordsAdapter;
        View titleView1;
        titleView1 = view.findViewById(R.id.tv_title);
        NullChecks.checkNotNullExpressionValue(titleView1, "findViewById(...)");
        this.titleView = (TextView)titleView1;
        titleView1 = view.findViewById(R.id.iv_expanded);
        NullChecks.checkNotNullExpressionValue(titleView1, "findViewById(...)");
        this.iconView = (ImageView)titleView1;
    }
}
