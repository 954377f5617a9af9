package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

/** Renamed SentryAndroid: starts the Sentry SDK. */
public final class a1_2 {
    public static void c(Context context, ILogger logger,
                         Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroid.init(context, logger, configuration);
    }
}
