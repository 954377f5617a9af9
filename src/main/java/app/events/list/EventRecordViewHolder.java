/*
 * Binds an event record row by looking up five required child views and wrapping them, together
 * with the root card, in BirthdayCardViews; construction fails when any of them is missing.
 */
package app.events.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import recycler.ViewHolderBase;

import app.viewholder.BirthdayCardViews;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class EventRecordViewHolder extends ViewHolderBase {
    public final EventsRecordsAdapter adapter;
    public final BirthdayCardViews binding;

    public EventRecordViewHolder(EventsRecordsAdapter eventsRecordsAdapter, View view) {
        super(view);
        this.adapter = eventsRecordsAdapter;
        // n always holds the ID currently being looked up, so the error names the first view not
        // found: if tv_description and tv_name exist but tv_place does not, n is tv_place when the
        // chain stops.
        int n = R.id.tv_description;
        View view2 = ViewFinder.findChildViewById(view, R.id.tv_description);
        if (view2 != null) {
            n = R.id.tv_name;
            View view3 = ViewFinder.findChildViewById(view, R.id.tv_name);
            if (view3 != null) {
                n = R.id.tv_place;
                View view4 = ViewFinder.findChildViewById(view, R.id.tv_place);
                if (view4 != null) {
                    n = R.id.tv_start_time;
                    View view5 = ViewFinder.findChildViewById(view, R.id.tv_start_time);
                    if (view5 != null) {
                        n = R.id.tv_status;
                        View view6 = ViewFinder.findChildViewById(view, R.id.tv_status);
                        if (view6 != null) {
                            // The root view is cast to MaterialCardView, so the row layout's root
                            // has to be a card.
                            this.binding = new BirthdayCardViews((MaterialCardView)view, (TextView)view2, (TextView)view3, (TextView)view4, (TextView)view5, (TextView)view6);
                            return;
                        }
                    }
                }
            }
        }
        String string = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
