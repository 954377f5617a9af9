/*
 * Exposes warehouse-employee flags as BehaviorSubjects seeded from SharedPreferences at
 * construction, and reads a shift number. Availability defaults to false and test mode to true
 * when never stored.
 */
package prefs;

import android.content.SharedPreferences;

import io.reactivex.subjects.BehaviorSubject;

import support2.NullChecks;

public final class WarehouseEmployeeStorage {

    public final SharedPreferences preferences;
    public final BehaviorSubject norleTiaAvailableSubject;
    public final BehaviorSubject norleTiaTestModeSubject;

    public WarehouseEmployeeStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        this.norleTiaAvailableSubject = BehaviorSubject.createDefault(prefs.getBoolean("ru.zalvevel.prefs_storage.WH_EMPLOYEE_AVAILABLE", false));
        this.norleTiaTestModeSubject = BehaviorSubject.createDefault(prefs.getBoolean("ru.zalvevel.prefs_storage.WH_EMPLOYEE_TEST_MODE", true));
    }

    public final Integer getNorleTiaShiftNumber() {
        Integer numValueOf = Integer.valueOf(this.preferences.getInt("ru.zalvevel.prefs_storage.WH_EMPLOYEE_SHIFT_NUMBER", 0));
        // Zero or negative, including the 0 default for an absent key, means no shift and returns
        // null.
        if (numValueOf.intValue() > 0) {
            return numValueOf;
        }
        return null;
    }
}
