package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/** Renamed Sentry Android logger: the SDK's own messages go to Logcat. */
public final class u_2 implements ILogger {
    private final ILogger logger = new AndroidLogger();

    public u_2(int kind) {
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        logger.log(level, message, args);
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        logger.log(level, message, throwable);
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        logger.log(level, throwable, message, args);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return logger.isEnabled(level);
    }
}
