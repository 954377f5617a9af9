/*
 * Looks up the five TextViews of a card row and keeps them with the card in a BirthdayCardViews
 * binding. Lookups run in a fixed order and stop at the first null, after which the constructor
 * throws NullPointerException naming that view's resource, so an incomplete layout fails as soon
 * as the holder is created.
 */
package app.transport;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.recycler.ViewHolderBase;
import app.viewholder.BirthdayCardViews;
import util.ViewFinder;

import ru.zalvevel.corpapp.R;

public final class SelectStopItemViewHolder extends ViewHolderBase {

    public final BirthdayCardViews binding;

    public SelectStopItemViewHolder(View view) {
        super(view);

        // Cast before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException first.
        MaterialCardView itemBirthdayCard = (MaterialCardView) view;
        // id is set before each lookup; e.g. if tv_stop_name is absent, the first three lookups
        // succeed and the fourth fails with id equal to R.id.tv_stop_name.
        int id = R.id.tv_day_visit_time;
        TextView tvDayVisitTime = (TextView) ViewFinder.findChildViewById(view, id);
        if (tvDayVisitTime != null) {
            id = R.id.tv_period_visit_time;
            TextView tvPeriodVisitTime = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvPeriodVisitTime != null) {
                id = R.id.tv_sat_sun_visit_time;
                TextView tvSatSunVisitTime = (TextView) ViewFinder.findChildViewById(view, id);
                if (tvSatSunVisitTime != null) {
                    id = R.id.tv_stop_name;
                    TextView tvStopName = (TextView) ViewFinder.findChildViewById(view, id);
                    if (tvStopName != null) {
                        id = R.id.tv_visit_time;
                        TextView tvVisitTime = (TextView) ViewFinder.findChildViewById(view, id);
                        if (tvVisitTime != null) {
                            this.binding = new BirthdayCardViews(itemBirthdayCard, tvDayVisitTime,
                                tvPeriodVisitTime, tvSatSunVisitTime, tvStopName, tvVisitTime);
                            return;
                        }
                    }
                }
            }
        }

        // id holds the first view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
