package preferences;

import android.content.Context;

import ru.zalvevel.corpapp.feature.push_services.GoogleServicesChecker;

/**
 * Google Play services check over the application context, made by AppComponent and kept by App
 * as its googleServicesChecker.
 */
public class PreferencesStore {
    public final Context context;

    public PreferencesStore(Context context, byte marker) {
        this.context = context;
    }

    public boolean isAvailable() {
        return new GoogleServicesChecker(context).isAvailable();
    }
}
