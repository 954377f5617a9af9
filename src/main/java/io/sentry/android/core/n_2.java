package io.sentry.android.core;

import android.content.Context;

/**
 * Stands for Lottie's default network cache provider that R8 merged into the hub; the program never constructs it.
 * b is the context whose cache folder holds the network cache.
 */
public final class n_2 {
    public final Context b;

    public n_2(Context context) {
        b = context.getApplicationContext();
    }
}
