package app.contacts;

import android.content.Context;

import androidx.work.WorkManager;

import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper;

/**
 * Holds the application context for the Huawei services check; made by AppComponent and kept by
 * App as its huaweiServicesChecker. The same class also stands for the employee sync's worker
 * wrapper.
 */
public class SettingsCache {
    public final Context context;

    public SettingsCache(Context context, boolean marker) {
        this.context = context;
    }

    /** Cancels the daily employee directory sync (the logout and the fake-user switch call it). */
    public final void clear() {
        WorkManager.getInstance(context).cancelAllWorkByTag("ru.zalvevel.corpapp.UpdateEmployersWorkerTag");
    }

    /** Schedules the daily employee directory sync anew (after the contacts are downloaded). */
    public final void refresh() {
        new EmployersUpdaterWorkerWrapper(context).enqueue();
    }
}
