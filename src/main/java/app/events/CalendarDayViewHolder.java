/*
 * A calendar-day row holder that binds eight child views up front and fails fast when one is
 * missing. The shared date and formatters are static, so every holder formats against the same
 * values. The weekday, day and month patterns give, for example, "Mon", "5" and "Jan" in an
 * English locale.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import app.ui.helpers.UiHelpers;
import app.storage.AppClock;
import app.storage.PrefsStorageHolder;
import util.ViewFinder;

import com.google.android.material.datepicker.d_2;

public final class CalendarDayViewHolder extends ViewHolderBase {
    /**
     * Computed once when the class loads from the shared clock, so it stays at that date for the
     * rest of the process.
     */
    public static final LocalDate today;
    public static final DateTimeFormatter weekdayFormatter;
    public static final DateTimeFormatter dayFormatter;
    public static final DateTimeFormatter monthFormatter;
    public final d_2 binding;

    static{
        AppClock clock = PrefsStorageHolder.instance;
        today = UiHelpers.toLocalDateTime(clock.currentTimeMillis()).toLocalDate();
        weekdayFormatter = DateTimeFormatter.ofPattern("E");
        dayFormatter = DateTimeFormatter.ofPattern("d");
        monthFormatter = DateTimeFormatter.ofPattern("MMM");
    }

    public CalendarDayViewHolder(View view) {
        super(view);
        // id always holds the view being looked up, so on exit it names the first missing one: if
        // tv_date is absent, id is R.id.tv_date when the nested checks fall through.
        int id = R.id.iv_another_events_exist;
        ImageView ivAnotherEvents = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_another_events_exist);
        if (ivAnotherEvents != null) {
            id = R.id.iv_arriving_exist;
            ImageView ivArriving = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_arriving_exist);
            if (ivArriving != null) {
                id = R.id.iv_departure_exist;
                ImageView ivDeparture = (ImageView)ViewFinder.findChildViewById(view, R.id.iv_departure_exist);
                if (ivDeparture != null) {
                    id = R.id.selectable;
                    ConstraintLayout selectable = (ConstraintLayout)ViewFinder.findChildViewById(view, R.id.selectable);
                    if (selectable != null) {
                        id = R.id.tv_date;
                        TextView tvDate = (TextView)ViewFinder.findChildViewById(view, R.id.tv_date);
                        if (tvDate != null) {
                            id = R.id.tv_day;
                            TextView tvDay = (TextView)ViewFinder.findChildViewById(view, R.id.tv_day);
                            if (tvDay != null) {
                                id = R.id.tv_month;
                                TextView tvMonth = (TextView)ViewFinder.findChildViewById(view, R.id.tv_month);
                                if (tvMonth != null) {
                                    // The root must be a LinearLayout; any other root throws
                                    // ClassCastException here instead of the missing-view error.
                                    binding = new d_2((LinearLayout)view, ivAnotherEvents, ivArriving, ivDeparture, selectable, tvDate, tvDay, tvMonth);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full resource name, so the message names the layout id that
        // was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
