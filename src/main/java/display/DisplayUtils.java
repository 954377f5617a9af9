package display;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

/** Material's ViewUtils.dpToPx under its renamed name: dp in pixels at the context's density. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
