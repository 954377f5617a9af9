/*
 * Holder for a food record row: status, type, shift, building and estimate text views, a rating
 * bar, and the current date from the shared clock.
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

public final class FoodRecordViewHolder extends ViewHolderBase {
    public final LocalDate date;
    public final TextView status;
    public final TextView type;
    public final TextView shift;
    public final TextView building;
    public final TextView estimate;
    public final RatingBar ratingBar;

    public FoodRecordViewHolder(final View view) {
        super(view);
        final AppClock instance = PrefsStorageHolder.instance;
        // Captured once when the holder is created, so it does not advance while the holder is
        // recycled across days.
        this.date = instance.today();
        // Unchecked lookups: a layout missing any of these ids leaves that field null.
        this.status = (TextView) view.findViewById(R.id.tv_status);
        View typeView = view.findViewById(R.id.tv_type);
        this.type = (TextView) typeView;
        View shiftView = view.findViewById(R.id.tv_shift);
        this.shift = (TextView) shiftView;
        View buildingView = view.findViewById(R.id.tv_building);
        this.building = (TextView) buildingView;
        View estimateView = view.findViewById(R.id.tv_estimate);
        this.estimate = (TextView) estimateView;
        View ratingView = view.findViewById(R.id.rb_estimate);
        this.ratingBar = (RatingBar) ratingView;
    }
}
