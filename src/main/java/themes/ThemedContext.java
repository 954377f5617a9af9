package themes;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/**
 * Stands for core's themed context wrapper that com.bumptech.glide.f's themed drawable load sets up
 * (the theme, then the configuration, applied through ContextThemeWrapper). The program never
 * reaches it.
 */
public final class ThemedContext extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContext(Context base) {
        super(base, 0);
    }

    public void applyConfiguration(Configuration configuration) {
        applyOverrideConfiguration(configuration);
    }
}
