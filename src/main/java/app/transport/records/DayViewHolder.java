/*
 * Holds one calendar day cell. The constructor binds the item view and builds Russian-locale
 * formatters for weekday, day number and abbreviated month. It resolves all colors once into final
 * fields and sends clicks on the whole item through the adapter with this holder.
 */
package app.transport.records;

import android.view.View;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

import app.employees.MultiTypeAdapter;
import app.greetings.ItemClickAction;
import app.viewholder.ComponentHolder;
import calendar.Utils;
import androidx.core.graphics.ColorUtils;
import ru.zalvevel.corpapp.R;
import recycler.ViewHolderBase;

public final class DayViewHolder extends ViewHolderBase {
    public final ComponentHolder binding;
    public final DateTimeFormatter weekdayFormatter;
    public final DateTimeFormatter dayFormatter;
    public final DateTimeFormatter monthFormatter;
    public final int redColor;
    public final int textColor;
    public final int primaryTextColor;
    public final int primaryColor;
    public final int cardBgColor;
    public final int redTintedCardBgColor;

    public DayViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        binding = ComponentHolder.bind(view);
        // With the Russian locale, "E" and "MMM" print short Russian weekday and month names, and
        // "d" prints the day without a leading zero, e.g. 5 rather than 05.
        Locale locale = new Locale("ru");
        weekdayFormatter = DateTimeFormatter.ofPattern("E", locale);
        dayFormatter = DateTimeFormatter.ofPattern("d", locale);
        monthFormatter = DateTimeFormatter.ofPattern("MMM", locale);
        redColor = view.getContext().getColor(R.color.red);
        textColor = Utils.getThemeColor(view, "getContext(...)", android.R.attr.textColor);
        primaryTextColor = Utils.getThemeColor(view, "getContext(...)", android.R.attr.textColorPrimary);
        primaryColor = Utils.getThemeColor(view, "getContext(...)", R.attr.colorPrimary);
        cardBgColor = Utils.getThemeColor(view, "getContext(...)", R.attr.cardBgColor);
        // Card background with a light red tint
        redTintedCardBgColor = ColorUtils.blendARGB(cardBgColor, redColor, 0.1F);
        view.setOnClickListener(new ItemClickAction(2, adapter, this));
    }
}
