/*
 * Gives a context's main-thread executor through ContextCompat, for callbacks that must run on the
 * UI thread.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * ContextCompat.getMainExecutor under the name these files use.
 */
public final class ContextExecutors {

    private ContextExecutors() {
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
