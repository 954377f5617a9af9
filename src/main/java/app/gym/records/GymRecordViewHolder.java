/*
 * Prepares one gym record row. It binds the row's views and, once per holder, builds
 * Russian-locale date formatters and resolves the colours that binding will need. Rebinding a
 * recycled row therefore repeats no resource or theme lookup.
 */
package app.gym.records;

import android.view.View;

import app.viewholder.ComponentHolder;

import calendar.Utils;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class GymRecordViewHolder extends ViewHolderBase {
    public final ComponentHolder binding;
    public final DateTimeFormatter dayFormatter;
    public final DateTimeFormatter dayOfWeekFormatter;
    public final int notifColor;
    public final int createdColor;
    public final int textColor;
    public final int primaryTextColor;
    public final int primaryColor;
    public final DateTimeFormatter monthFormatter;

    public GymRecordViewHolder(View view) {
        super(view);
        this.binding = ComponentHolder.bind(view);
        Locale locale = new Locale("ru");
        // The patterns give the short weekday name, the unpadded day of month and the abbreviated
        // month name; for 5 March that is the weekday abbreviation, 5 and the short month.
        this.dayOfWeekFormatter = DateTimeFormatter.ofPattern("E", locale);
        this.dayFormatter = DateTimeFormatter.ofPattern("d", locale);
        this.monthFormatter = DateTimeFormatter.ofPattern("MMM", locale);
        this.notifColor = view.getContext().getColor(R.color.gym_notif_color);
        // Text and primary colours follow the current theme's attributes, while the notification
        // and created colours are fixed resources.
        this.textColor = Utils.getThemeColorFromView(view, "getContext(...)", android.R.attr.textColor);
        this.primaryTextColor = Utils.getThemeColorFromView(view, "getContext(...)", android.R.attr.textColorPrimary);
        this.createdColor = view.getContext().getColor(R.color.gym_created_color);
        this.primaryColor = Utils.getThemeColorFromView(view, "getContext(...)", R.attr.colorPrimary);
    }
}
