/*
 * Holds one row of the calendar list. It binds the item view once, keeps the adapter for
 * callbacks, and prepares Russian-locale formatters for the weekday, day of month and short month
 * name, plus four colors read through the view.
 */
package calendar;

import android.view.View;

import app.viewholder.ComponentHolder;

import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import meeting.MeetingAdapter;

import ru.zalvevel.corpapp.R;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final ComponentHolder binding;
    public final MeetingAdapter callbacks;

    public final DateTimeFormatter weekdayFormatter;
    public final DateTimeFormatter dayFormatter;
    public final DateTimeFormatter monthFormatter;

    public final int colorPrimaryRes;
    public final int greenColorRes;
    public final int textColorPrimaryRes;
    public final int textColorRes;

    public CalendarViewHolder(MeetingAdapter meetingAdapter, View itemView) {
        super(itemView);
        this.callbacks = meetingAdapter;
        binding = ComponentHolder.bind(itemView);

        // The fixed "ru" locale sets the language of weekday and month names regardless of the
        // device locale. "E" gives the short weekday, "d" the day number, and "MMM" the short
        // month.
        Locale locale = new Locale("ru");
        weekdayFormatter = DateTimeFormatter.ofPattern("E", locale);
        dayFormatter = DateTimeFormatter.ofPattern("d", locale);
        monthFormatter = DateTimeFormatter.ofPattern("MMM", locale);

        // The colors are read once, when the holder is built, and reused for every item bound to
        // it.
        textColorPrimaryRes = Utils.getThemeColorFromView(itemView, "getContext(...)", android.R.attr.textColorPrimary);
        textColorRes = Utils.getThemeColorFromView(itemView, "getContext(...)", android.R.attr.textColor);
        colorPrimaryRes =  Utils.getThemeColorFromView(itemView, "getContext(...)", R.attr.colorPrimary);
        greenColorRes = Utils.getColorFromView(itemView, "getContext(...)", R.color.green);
    }
}
