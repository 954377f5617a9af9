/*
 * Static helpers that read a color or a dimension by resource id; getDimension returns pixels
 * scaled for the current display metrics.
 */
package ru.zalvevel.slp.ui.pinlock;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResourceUtils {
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
