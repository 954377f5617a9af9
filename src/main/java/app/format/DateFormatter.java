package app.format;

import ru.zalvevel.corpapp.core.model.theme.Theme;
import ru.zalvevel.corpapp.core.ui.util.ThemeExtKt;

/**
 * The theme's style resource, as the Kotlin layer maps it (ThemeExt.themeStyleRes).
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static int themeStyle(Theme theme) {
        return ThemeExtKt.themeStyleRes(theme);
    }
}
