package monitoring;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Sentry options for App's start. The project gives no DSN, so the empty one keeps the SDK off and
 * it reports nothing.
 */
public final class SentryOptionsConfigurator implements Sentry.OptionsConfiguration<SentryAndroidOptions> {

    public SentryOptionsConfigurator(int kind) {
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        options.setDsn("");
    }
}
