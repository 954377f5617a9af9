/*
 * Holder for an estimate row: status, name, place and estimate text views, a rating bar, and the
 * current date.
 */
package app.events;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.LocalDate;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import app.storage.AppClock;
import app.storage.PrefsStorageHolder;

public final class EstimateViewHolder extends ViewHolderBase {
    public final LocalDate date;
    public final TextView status;
    public final TextView name;
    public final TextView place;
    public final TextView estimate;
    public final RatingBar ratingBar;

    public EstimateViewHolder(final View view) {
        super(view);
        final AppClock instance = PrefsStorageHolder.instance;
        // The date is fixed when the holder is created, so a recycled holder keeps its creation
        // date.
        this.date = instance.today();
        // findViewById returns null for a missing id and nothing checks it here, unlike
        // CalendarDayViewHolder, so a later use would fail instead.
        this.status = (TextView) view.findViewById(R.id.tv_status);
        View nameView = view.findViewById(R.id.tv_name);
        this.name = (TextView) nameView;
        View placeView = view.findViewById(R.id.tv_place);
        this.place = (TextView) placeView;
        View estimateView = view.findViewById(R.id.tv_estimate);
        this.estimate = (TextView) estimateView;
        View ratingView = view.findViewById(R.id.rb_estimate);
        this.ratingBar = (RatingBar) ratingView;
    }
}
