/*
 * Computes current divided by total as a float on each call and returns it boxed, with 0.0 in
 * place of NaN.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final int current;
    public final int total;

    public ProgressFraction(int current, int total) {
        this.current = current;
        this.total = total;
    }

    @Override
    public final Object invoke() {
        Float fValueOf;
        float fraction = (float) this.current / this.total;
        // Float division avoids integer truncation, so 3 of 4 gives 0.75. Only 0 of 0 yields NaN.
        // A non-zero current over a zero total gives infinity, which is returned as is.
        if (Float.isNaN(fraction)) {
            fValueOf = null;
        } else {
            fValueOf = Float.valueOf(fraction);
        }
        return Float.valueOf(fValueOf != null ? fValueOf.floatValue() : 0.0f);
    }
}
