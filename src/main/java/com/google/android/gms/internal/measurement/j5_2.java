package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Renamed library helpers merged into one class. m is Hilt's
 * BroadcastReceiverComponentManager.generatedComponent: the component of the application that
 * the context belongs to, which a receiver casts to its entry point.
 */
public final class j5_2 {
    private j5_2() {
    }

    public static Object m(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
