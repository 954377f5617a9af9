/*
 * Two Kotlin Function1 handlers chosen by kind. Kind 0 takes a Retrofit Response with a JSON body
 * and writes eleven feature flags into the user and warehouse-employee preferences. It then stores
 * the shift number and returns whether statistics are available, answering false for an
 * unsuccessful response or any thrown error. Any other kind takes a Boolean, saves it, emits it on
 * the storage subject and records it with related flags as analytics custom keys, several of which
 * are read back from keys that kind 0 writes.
 */
package app.norletia;

import android.content.SharedPreferences;

import analytics.AnalyticsTracker;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.collections.MapsKt;

import retrofit2.Response;

import org.json.JSONObject;

import prefs.UserStorage;

import prefs.WarehouseEmployeeStorage;

import support2.NullChecks;

import kotlin.Pair;
import kotlin.Unit;

public final class NorleTiaStatusHandler implements Function1 {
    public final int kind;
    public final NorleTiaDependencies deps;

    public NorleTiaStatusHandler(NorleTiaDependencies deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Response resp = (Response) o;
                NullChecks.checkNotNullParameter(resp, "resp");
                // An unsuccessful HTTP status returns false before any preference is touched, so
                // the flags stored earlier stay as they were.
                if (!resp.isSuccessful()) {
                    return Boolean.FALSE;
                }
                boolean isTestUser;
                JSONObject json;
                SharedPreferences norleTiaPrefs;
                boolean statsAvailable;
                try {
                    UserStorage userStorage = this.deps.userStorage;
                    WarehouseEmployeeStorage norleTiaStorage = this.deps.norleTiaStorage;
                    // Test users get every feature enabled regardless of the server flags.
                    isTestUser = userStorage.isTestUser();
                    SharedPreferences userPrefs = userStorage.preferences;
                    String body = (String) resp.body();
                    // A null body parses as an empty object, so every flag falls back to its
                    // default. Most become false, 2FA becomes true, and TIME_SZ becomes true
                    // because it stores the negation of an absent isTimeSzBlocked.
                    json = new JSONObject(body == null ? "{}" : body);
                    // The warehouse-worker and IT-worker flags come straight from the server; the
                    // test-user override does not apply to them.
                    boolean isWarehouseWorker = json.optBoolean("isWarehouseWorker", false);
                    SharedPreferences.Editor editor = userPrefs.edit();
                    editor.putBoolean("ru.zalvevel.prefs_storage.WAREHOUSE_WORKER", isWarehouseWorker);
                    editor.apply();
                    boolean isItWorker = json.optBoolean("isItWorker", false);
                    SharedPreferences.Editor itWorkerEditor = userPrefs.edit();
                    itWorkerEditor.putBoolean("ru.zalvevel.prefs_storage.IT_WORKER", isItWorker);
                    itWorkerEditor.apply();
                    // Leader is written to the warehouse-employee preferences, unlike the other
                    // flags, which go to the user preferences.
                    boolean isLeader = isTestUser || json.optBoolean("isLeader");
                    norleTiaPrefs = norleTiaStorage.preferences;
                    SharedPreferences.Editor leaderEditor = norleTiaPrefs.edit();
                    leaderEditor.putBoolean("ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER", isLeader);
                    leaderEditor.apply();
                    boolean szAvailable = isTestUser || json.optBoolean("isSzAvailable");
                    SharedPreferences.Editor szEditor = userPrefs.edit();
                    szEditor.putBoolean("ru.zalvevel.prefs_storage.SZ_AVAILABLE", szAvailable);
                    szEditor.apply();
                    // The server reports a block, while the preference stores availability. For
                    // example, isTimeSzBlocked=true stores false unless the user is a test user.
                    boolean timeSzAvailable = isTestUser || !json.optBoolean("isTimeSzBlocked");
                    SharedPreferences.Editor timeSzEditor = userPrefs.edit();
                    timeSzEditor.putBoolean("ru.zalvevel.prefs_storage.TIME_SZ_AVAILABLE", timeSzAvailable);
                    timeSzEditor.apply();
                    boolean shiftsAvailable = isTestUser || json.optBoolean("isWarehouseShiftsAvailable");
                    SharedPreferences.Editor shiftsEditor = userPrefs.edit();
                    shiftsEditor.putBoolean("ru.zalvevel.prefs_storage.ADDITION_SHIFTS_AVAILABLE", shiftsAvailable);
                    shiftsEditor.apply();
                    boolean addWorkAvailable = isTestUser || json.optBoolean("isWarehouseAddWorkAvailable");
                    SharedPreferences.Editor addWorkEditor = userPrefs.edit();
                    addWorkEditor.putBoolean("ru.zalvevel.prefs_storage.KEY_ADDITION_WORKS_AVAILABLE", addWorkAvailable);
                    addWorkEditor.apply();
                    boolean restaurantAvailable = isTestUser || json.optBoolean("isRestaurantAvailable");
                    SharedPreferences.Editor restaurantEditor = userPrefs.edit();
                    restaurantEditor.putBoolean("ru.zalvevel.prefs_storage.RESTAURANT_AVAILABLE", restaurantAvailable);
                    restaurantEditor.apply();
                    boolean authenticatorAvailable = isTestUser || json.optBoolean("isAuthenticatorAvailable");
                    SharedPreferences.Editor authenticatorEditor = userPrefs.edit();
                    authenticatorEditor.putBoolean("ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE", authenticatorAvailable);
                    authenticatorEditor.apply();
                    // The complaints book and 2FA also skip the test-user override. 2FA defaults
                    // to true when its key is absent.
                    boolean complaintsBook = json.optBoolean("isComplaintsBook");
                    SharedPreferences.Editor complaintsEditor = userPrefs.edit();
                    complaintsEditor.putBoolean("ru.zalvevel.prefs_storage.COMPLAINT_BOOK_AVAILABLE", complaintsBook);
                    complaintsEditor.apply();
                    boolean twoFactorAvailable = json.optBoolean("is2faAvailable", true);
                    SharedPreferences.Editor twoFactorEditor = userPrefs.edit();
                    twoFactorEditor.putBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", twoFactorAvailable);
                    twoFactorEditor.apply();
                    // This value is both the handler's result and the switch between storing a
                    // shift number and resetting it to 0 below.
                    if (isTestUser) {
                        statsAvailable = true;
                    } else if (json.optBoolean("isWarehouseStats")) {
                        statsAvailable = true;
                    } else {
                        statsAvailable = false;
                    }
                } catch (Throwable error) {
                    return Boolean.FALSE;
                }
                try {
                    if (statsAvailable) {
                        Integer shiftNumber;
                        if (isTestUser) {
                            shiftNumber = 1;
                        } else {
                            // Non-test users need a shiftNumber of at least 1. A missing key gives
                            // -1, which, like 0, becomes null. Then nothing is written, and the
                            // previously stored shift number stays in place.
                            int optInt = json.optInt("shiftNumber", -1);
                            shiftNumber = optInt;
                            if (optInt < 1) {
                                shiftNumber = null;
                            }
                        }
                        if (shiftNumber != null) {
                            SharedPreferences.Editor editor = norleTiaPrefs.edit();
                            editor.putInt("ru.zalvevel.prefs_storage.WH_EMPLOYEE_SHIFT_NUMBER", shiftNumber);
                            editor.apply();
                            // Subscribed with no result or error callbacks, so the calendar
                            // refresh has no effect on the returned value.
                            this.deps.shiftNumberUpdater.refresh(shiftNumber).subscribe();
                        }
                    } else {
                        // Zero is stored when statistics are unavailable, replacing any earlier
                        // shift number.
                        SharedPreferences.Editor editor = norleTiaPrefs.edit();
                        editor.putInt("ru.zalvevel.prefs_storage.WH_EMPLOYEE_SHIFT_NUMBER", 0);
                        editor.apply();
                    }
                    return statsAvailable;
                } catch (Throwable error) {
                    return Boolean.FALSE;
                }
            }
            default: {
                // Expects a non-null Boolean; null fails checkNotNull before anything is stored.
                Boolean available = (Boolean) o;
                WarehouseEmployeeStorage norleTiaStorage = this.deps.norleTiaStorage;
                NullChecks.checkNotNull(available);
                boolean booleanValue = available;
                // The preference is written first and the same value is then emitted on
                // norleTiaAvailableSubject, so subscribers see what was persisted.
                LayoutUtilsKt.putBoolean(norleTiaStorage.preferences, "ru.zalvevel.prefs_storage.WH_EMPLOYEE_AVAILABLE", booleanValue);
                norleTiaStorage.norleTiaAvailableSubject.onNext(available);
                AnalyticsTracker analytics = this.deps.analytics;
                String availableValue = String.valueOf(available);
                Pair availablePair = new Pair("WH_EMPLOYEE_AVAILABLE", availableValue);
                UserStorage userStorage = this.deps.userStorage;
                // WH_WORKER and WH_EMPLOYEE_LEADER read back the preference keys that kind 0
                // writes. Each defaults to false if it was never set.
                String workerValue = String.valueOf(userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.WAREHOUSE_WORKER", false));
                Pair workerPair = new Pair("WH_WORKER", workerValue);
                String itWorkerValue = String.valueOf(userStorage.isItWorker());
                Pair itWorkerPair = new Pair("IT_WORKER", itWorkerValue);
                String leaderValue = String.valueOf(norleTiaStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER",
                        false));
                Pair leaderPair = new Pair("WH_EMPLOYEE_LEADER", leaderValue);
                // The test-user override is applied again here, so a test user reports true even
                // when the stored SZ flag is false.
                String szValue = String.valueOf(userStorage.isTestUser() || userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.SZ_AVAILABLE", false));
                Pair szPair = new Pair("SZ_AVAILABLE", szValue);
                String timeSzValue = String.valueOf(userStorage.isTimeSzAvailable());
                Map map = MapsKt.mapOf(availablePair, workerPair, itWorkerPair, leaderPair, szPair, new Pair("TIME_SZ_AVAILABLE", timeSzValue));
                ((ru.zalvevel.corpapp.core.analytics.Analytics) analytics).addCustomKeys(map);
                // Only true is logged as an event. false still updates the preference, the subject
                // and the custom keys.
                if (available) {
                    AnalyticsTracker.log(analytics, "WhEmployees available", "NorleTiaChecker", 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
