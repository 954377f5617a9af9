/*
 * Timber tree that forwards log calls to Crashlytics and Sentry, each gated by the matching flag
 * on the App's Analytics. Error-level calls that carry a throwable are reported as exceptions.
 * Tagged info calls become breadcrumbs cut to 1000 characters. Every other call is dropped.
 */
package app.di2;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.sentry.Sentry;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.ui.helpers.MessageException;
import kotlin.text.StringsKt;

import timber.log.Timber;

import ru.zalvevel.corpapp.App;

import support2.NullChecks;

public final class ErrorReportingTree extends Timber.Tree {
    public final App app;

    public ErrorReportingTree(App app) {
        super();
        this.app = app;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        NullChecks.checkNotNullParameter(message, "message");
        App app = this.app;
        // ERROR and ASSERT with a throwable are reported; an ERROR without one falls through and,
        // not being INFO, is dropped.
        if (priority >= Log.ERROR && t != null) {
            Analytics analytics = app.getAnalytics();
            if (analytics.isCrashlyticsEnabled()) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
            if (analytics.isSentryEnabled()) {
                // A MessageException goes to Analytics.reportMessage with its message and detail
                // instead of to Sentry.captureException.
                if (t instanceof MessageException) {
                    MessageException messageException = (MessageException) t;
                    analytics.reportMessage(messageException.message, messageException.detail, null);
                } else {
                    // The returned event id is only null-checked, not kept.
                    NullChecks.checkNotNull(Sentry.captureException(t));
                }
            }
            return;
        }
        // Untagged INFO calls and all VERBOSE, DEBUG and WARN calls end here without reporting.
        if (tag != null && priority == Log.INFO) {
            Analytics analytics = app.getAnalytics();
            if (analytics.isCrashlyticsEnabled()) {
                // Crashlytics gets the tag as a prefix, while the Sentry breadcrumb carries only
                // the message; a 1500-character message keeps its first 1000.
                String str = tag + ": " + StringsKt.take(message, 1000);
                FirebaseCrashlytics.getInstance().log(str);
            }
            if (analytics.isSentryEnabled()) {
                String truncated = StringsKt.take(message, 1000);
                Sentry.addBreadcrumb(truncated);
            }
        }
    }
}
