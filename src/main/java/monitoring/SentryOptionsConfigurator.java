package monitoring;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Sentry options for App's start. The project gives no DSN, so the SDK stays off and reports
 * nothing.
 */
public final class SentryOptionsConfigurator implements Sentry.OptionsConfiguration<SentryAndroidOptions> {

    public SentryOptionsConfigurator(int kind) {
    }

    @Override
    public void configure(SentryAndroidOptions options) {
    }
}
