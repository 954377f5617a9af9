package h4;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx ResourcesCompat under its renamed name: b is getFont, the font resource's typeface.
 */
public final class l_2 {
    private l_2() {
    }

    public static Typeface b(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
