/*
 * Binds one taxi ride to a list row. bind translates the ride's status into a label and a color,
 * formats the record number, pickup time, route and car, and turns the review into an estimate
 * label and star rating. The estimate widgets are shown only for finished rides dated today or
 * earlier. Clicks go to the callback passed to bind, together with the bound record. The date used
 * for that comparison is read once, when the holder is built.
 */
package app.events;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import app.storage.PrefsStorageHolder;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.core.database.dao.review.Review;
import app.notifications.groups2.SwitchClickListener;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;
import kotlin.NoWhenBranchMatchedException;

/**
 * View holder for one taxi record row. It fills status, number, time, route, car number and rating
 * from a TaxiRecord in bind.
 */
public final class TaxiRecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * The "H:mm" pattern gives the hour without a leading zero, so 09:05 shows as 9:05. An Instant
     * has no fields of its own until a zone is applied, so the formatter needs withZone; without
     * it, formatting an Instant throws.
     */
    public static final DateTimeFormatter TIME_FORMAT =
            DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());

    /**
     * Read once per holder, not on each bind, so every bind of this holder compares against the
     * same date.
     */
    public final LocalDate today = PrefsStorageHolder.instance.today();
    public final TextView statusView;
    public final TextView numberView;
    public final TextView timeView;
    public final TextView routeView;
    public final TextView autoNumberView;
    public final TextView estimateView;
    public final RatingBar estimateRating;

    /**
     * Every view is looked up once here, and bind reuses them. A cast fails with
     * ClassCastException if the layout holds a different widget type under one of these ids.
     */
    public TaxiRecordViewHolder(View itemView) {
        super(itemView);
        View v = itemView.findViewById(R.id.tv_status);
        statusView = (TextView) v;
        v = itemView.findViewById(R.id.tv_number);
        numberView = (TextView) v;
        v = itemView.findViewById(R.id.tv_time);
        timeView = (TextView) v;
        v = itemView.findViewById(R.id.tv_route);
        routeView = (TextView) v;
        v = itemView.findViewById(R.id.tv_auto_number);
        autoNumberView = (TextView) v;
        v = itemView.findViewById(R.id.tv_estimate);
        estimateView = (TextView) v;
        v = itemView.findViewById(R.id.rb_estimate);
        estimateRating = (RatingBar) v;
    }

    public final void bind(final TaxiRecord record, final Function1 onClicked) {
        final Instant time = record.getDeliveryAt();
        final String number = record.getNumber();
        final TaxiRecordStatus recordStatus = record.getStatus();
        View itemView = this.itemView;
        int color;
        String statusText;
        // The status ordinal is turned into a case number through TaxiRecordSwitchMap, so the
        // cases follow that table and not the enum order. Any value outside 1 to 6 throws
        // NoWhenBranchMatchedException.
        switch (TaxiRecordSwitchMap.$SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus[recordStatus.ordinal()]) {
            case 1:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_created);
                break;
            case 2:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_confirmed);
                break;
            case 3:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_completed);
                break;
            case 4:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_rejected);
                break;
            case 5:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_canceled);
                break;
            case 6:
                statusText = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_status_unknown);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TextView status = this.statusView;
        status.setText(statusText);
        // The same table index picks the color. Cases 1 and 6 use the theme's text color, 2 and 3
        // use green, and 4 and 5 use red. This keeps the color in step with the label chosen
        // above.
        switch (TaxiRecordSwitchMap.$SwitchMap$ru$zalvevel$corpapp$core$model$taxi$TaxiRecordStatus[recordStatus.ordinal()]) {
            case 1:
            case 6:
                color = UiHelpers.resolveViewThemeColor(itemView, android.R.attr.textColor);
                break;
            case 2:
            case 3:
                color = UiHelpers.getColorFromRes(itemView, R.color.green);
                break;
            case 4:
            case 5:
                color = UiHelpers.getColorFromRes(itemView, R.color.red);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        status.setTextColor(color);
        // Numeric record numbers are shown without leading zeros, others just trimmed
        String numberText;
        Integer parsedNumber = tj.u_2.S(number);
        if (parsedNumber == null) {
            numberText = tj.n_2.x0(number).toString();
        } else {
            numberText = String.valueOf(parsedNumber.intValue());
        }
        // Whichever number text was chosen is inserted into the taxi_record_number format string.
        String numberLabel = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_number, numberText);
        TextView numberView1 = this.numberView;
        numberView1.setText(numberLabel);
        String timeText = TIME_FORMAT.format(time);
        TaxiDestination destination = record.getDestination();
        String timeLabel;
        // A switch on a null enum throws NullPointerException, so the destination must be set.
        // Each destination picks its own time template with the same formatted time.
        switch (destination) {
            case WORK:
                timeLabel = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_time_work, timeText);
                break;
            case OTHER:
                timeLabel = UiHelpers.getStringFormatted(itemView, R.string.taxi_record_time_other, timeText);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        timeView.setText(timeLabel);
        List route = record.getRouteItems();
        // The route text is built from the route items list, with the arrow string passed in and
        // per-item handling from MultiCaseFunction mode 12.
        routeView.setText(xi.n_2.C0(route, " \u2192 ", null, null, new MultiCaseFunction(12), 30));

        String autoNumber = record.getAuto();
        // Fallback order: the car description, then the formatted plate number, then the "absent"
        // text. The null check below is reached only when the plate number is null too.
        if (autoNumber == null) {
            String autoNumberSource = record.getAutoNumber();
            if (autoNumberSource != null) {
                autoNumber = UiHelpers.getStringFormatted(itemView, R.string.taxi_auto_number, autoNumberSource);
            }
            if (autoNumber == null) {
                autoNumber = UiHelpers.getStringFormatted(itemView, R.string.taxi_auto_number_absent);
            }
        }
        autoNumberView.setText(autoNumber);

        // A ride with no review counts as estimate 0. That selects the "not estimated" text and an
        // empty rating bar.
        Review review = record.getReview();
        int estimate;
        if (review != null) {
            estimate = review.getEstimate();
        } else {
            estimate = 0;
        }

        String estimateText;
        // Only estimates 0 to 5 are accepted. Any other value from a review throws
        // IllegalStateException while the row is being bound.
        switch (estimate) {
            case 0:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_record_not_estimated);
                break;
            case 1:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_estimate_1);
                break;
            case 2:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_estimate_2);
                break;
            case 3:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_estimate_3);
                break;
            case 4:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_estimate_4);
                break;
            case 5:
                estimateText = UiHelpers.getStringFormatted(itemView, R.string.reviews_estimate_5);
                break;
            default:
                throw new IllegalStateException();
        }

        estimateView.setText(estimateText);
        // The rating is set even when the widgets end up hidden below, so a recycled row never
        // keeps a previous ride's stars.
        this.estimateRating.setRating(estimate);
        // Rating is only shown for completed rides that are not in the future
        boolean show = time.atZone(ZoneId.systemDefault()).toLocalDate().compareTo(this.today) <= 0 && recordStatus == TaxiRecordStatus.COMPLETED;
        this.estimateView.setVisibility(show ? View.VISIBLE : View.GONE);
        this.estimateRating.setVisibility(show ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind, so a click reports the record currently shown
        // in this row and not one from an earlier bind.
        itemView.setOnClickListener(new SwitchClickListener(27, onClicked, record));
    }
}
