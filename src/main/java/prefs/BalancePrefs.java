/*
 * Stores a nullable balance sum in SharedPreferences as the raw bit pattern of a double in a long
 * entry, with NaN meaning no value. Each construction stores the new object in the static instance
 * field.
 */
package prefs;

import android.content.SharedPreferences;
import support2.NullChecks;

public final class BalancePrefs {
    public static BalancePrefs instance;
    public final SharedPreferences prefs;

    public BalancePrefs(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        instance = this;
    }

    public final Double getBalanceSum() {
        SharedPreferences sharedPreferences = this.prefs;
        NullChecks.checkNotNullParameter(sharedPreferences, "<this>");
        // A missing key yields NaN's bits, so an unset balance reads back as null, and so does a
        // stored NaN.
        Double balance = Double.longBitsToDouble(sharedPreferences.getLong("ru.zalvevel.prefs_storage.BALANCE_SUM", Double.doubleToRawLongBits(Double.NaN)));
        if (!balance.isNaN()) {
            return balance;
        }
        return null;
    }

    public final void setBalanceSum(Double balance) {
        SharedPreferences.Editor editor = this.prefs.edit();
        double value = balance.doubleValue();
        NullChecks.checkNotNullParameter(editor, "<this>");
        editor.putLong("ru.zalvevel.prefs_storage.BALANCE_SUM", Double.doubleToRawLongBits(value));
        editor.apply();
    }
}
