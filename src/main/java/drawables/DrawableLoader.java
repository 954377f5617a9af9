/*
 * A static forwarder to AndroidX's drawable lookup that holds no state.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat.getDrawable under the name com.bumptech.glide.f uses. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * ContextCompat resolves resId with the context's theme, so themed attributes follow the
     * caller's theme.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
