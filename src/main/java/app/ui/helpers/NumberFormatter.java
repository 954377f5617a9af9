package app.ui.helpers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import ru.zalvevel.slp.util.NumberExtKtKt;

/**
 * Whole-number amounts with the thousands grouped by a space ("1 234"), as the balance widget's
 * "X XXX" placeholder shows them.
 */
public final class NumberFormatter {
    public static final DecimalFormat formatter;

    static {
        formatter = new DecimalFormat("###,##0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        formatter.setDecimalFormatSymbols(symbols);
    }

    public static String format(Integer value) {
        return formatter.format(value);
    }

    /** A part hour with its decimal (90 minutes: "1.5"), as the leave and time forms show it. */
    public static String format(double value) {
        return new DecimalFormat("0.#").format(value);
    }

    /** The colour with its alpha multiplied by alpha: slp's Int.withAlpha, which the decompiled files call here. */
    public static int withAlpha(int color, float alpha) {
        return NumberExtKtKt.withAlpha(color, alpha);
    }
}
