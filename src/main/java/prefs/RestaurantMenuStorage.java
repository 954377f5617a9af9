/*
 * Stores and reads the id of the selected restaurant menu in SharedPreferences.
 */
package prefs;

import android.content.SharedPreferences;

import support2.NullChecks;

public final class RestaurantMenuStorage {

    public final SharedPreferences preferences;

    public RestaurantMenuStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
    }

    public final String getSelectedMenuId() {
        // Returns null when no menu was ever chosen or after the setter was given null.
        return this.preferences.getString("ru.zalvevel.prefs_storage.restaurant.SELECTED_MENU_ID", null);
    }

    public final void setSelectedMenuId(String str) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Null removes the key, which the getter then reports as null.
        if (str != null) {
            editor.putString("ru.zalvevel.prefs_storage.restaurant.SELECTED_MENU_ID", str);
        } else {
            editor.remove("ru.zalvevel.prefs_storage.restaurant.SELECTED_MENU_ID");
        }
        editor.apply();
    }
}
