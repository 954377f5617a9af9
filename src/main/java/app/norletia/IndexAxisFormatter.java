/*
 * Axis label formatter with two modes chosen by variant, each truncating the float to an int
 * first.
 */
package app.norletia;

import app.ui.helpers.NumberFormatter;

public final class IndexAxisFormatter extends r9.c_2 {
    public final int variant;

    public IndexAxisFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public final String a(float value) {
        switch (this.variant) {
            case 0:
                // Variant 0 leaves values of 1 or below blank, so 1.0 gives an empty label and 2.5
                // gives the formatted 2; other variants format every value.
                return value > 1.0f ? NumberFormatter.format(Integer.valueOf((int) value)) : "";
            default:
                return NumberFormatter.format((int) value);
        }
    }
}
