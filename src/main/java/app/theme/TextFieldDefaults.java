package app.theme;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/** Material3's TextFieldDefaults in the form the decompiled composables call it: (changed, composer). */
public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    /** The theme's default text field colors. */
    public static TextFieldColors colors(int changed, Composer composer) {
        return androidx.compose.material3.TextFieldDefaults.INSTANCE.colors(composer, 0);
    }
}
