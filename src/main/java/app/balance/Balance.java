/*
 * Immutable value holding the available amount and the history item list, with value-based equals,
 * hashCode and toString; BalanceFeedbackHandler stores instances in the view model's result, and
 * BalanceScreen reads history from it.
 */
package app.balance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Balance {
    public final double available;
    public final List<BalanceItem> history;

    public Balance(double available, List<BalanceItem> history) {
        this.available = available;
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Balance)) {
            return false;
        }
        Balance balance = (Balance)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(java.lang.Double.compare(this.available, balance.available) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.history, balance.history);
    }

    @Override
    public final int hashCode() {
        // Folds the 64 raw bits of available into 32 by XORing the high and low halves; the result
        // is history's hash plus 31 times this value.
        int availableHash = (int)(Double.doubleToLongBits(this.available) ^ Double.doubleToLongBits(this.available) >>> 0x20);
        return this.history.hashCode() + availableHash * 0x1F;
    }

    @Override
    public final String toString() {
        return "Balance(available=" + this.available + ", history=" + this.history + ')';
    }
}
