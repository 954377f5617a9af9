/*
 * Adds nothing to AppUpdater; its only constructor passes the context and binding straight to the
 * superclass.
 */
package calendar;

import android.content.Context;

import torsatix.BirthdaysSettingsBinding;

import ru.zalvevel.slp.helper.AppUpdater;

public final class DayAdapter extends AppUpdater {
    public DayAdapter(Context context, BirthdaysSettingsBinding binding) {
        super(context, binding);
    }
}
