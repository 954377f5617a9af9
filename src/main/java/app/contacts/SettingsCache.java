package app.contacts;

import android.content.Context;

/**
 * Holds the application context for the Huawei services check; made by AppComponent and kept by
 * App as its huaweiServicesChecker.
 */
public class SettingsCache {
    public final Context context;

    public SettingsCache(Context context, boolean marker) {
        this.context = context;
    }
}
