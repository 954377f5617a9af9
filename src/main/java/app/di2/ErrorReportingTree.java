package app.di2;

import android.util.Log;

import io.sentry.e4_2;

import java.util.Collections;
import java.util.Map;

import analytics.AnalyticsTracker;

import app.draberel.LayoutUtilsKt;
import app.text2.StringUtils;
import app.ui.helpers.MessageException;
import app.util.LogExceptionTask;

import crashcore.CrashReporterCore;
import crashcore.LogMessageTask;

import crashreporting.CrashReporter;

import logging.LogTree;

import ru.zalvevel.corpapp.App;

import support2.NullChecks;

/**
 * Logging tree that sends errors and info messages to crash reporting and error tracking, each
 * gated by its analytics flag.
 */
public final class ErrorReportingTree extends LogTree {
    public final App app;

    public ErrorReportingTree(App app) {
        super();
        this.app = app;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // Message must be non-null; tag and throwable may be null.
        NullChecks.checkNotNullParameter(message, "message");
        App app = this.app;
        // Only ERROR or higher with a throwable is reported as an exception; such calls return
        // before the info branch.
        if (priority >= Log.ERROR && t != null) {
            AnalyticsTracker analytics = app.getAnalytics();
            if (analytics.crashReportingEnabled) {
                CrashReporterCore crashService = CrashReporter.getInstance().core;
                Map var3 = Collections.EMPTY_MAP;
                // Logged on the crash service worker, so this call doesn't wait for it.
                crashService.workers.common.submit(new LogExceptionTask(crashService, t));
            }
            if (analytics.sentryEnabled) {
                // MessageException goes through trackError with its message and detail, not as a
                // raw throwable.
                if (t instanceof MessageException) {
                    MessageException messageException = (MessageException) t;
                    analytics.trackError(messageException.message, messageException.detail);
                } else {
                    NullChecks.checkNotNull(e4_2.b().u(t));
                }
            }
            return;
        }
        // Only INFO with a tag leaves a message; untagged or other priorities are dropped.
        if (tag != null && priority == Log.INFO) {
            AnalyticsTracker analytics = app.getAnalytics();
            if (analytics.crashReportingEnabled) {
                CrashReporter crashReporter = CrashReporter.getInstance();
                // The message is cut to 1000 characters before the prefix, so the result is up to
                // tag length plus 1002.
                String str = LayoutUtilsKt.concat3(tag, ": ", StringUtils.truncate(1000, message));
                CrashReporterCore crashService = crashReporter.core;
                // Timestamp is milliseconds since the crash service started, not wall-clock time.
                long elapsed = System.currentTimeMillis() - crashService.startTime;
                crashService.workers.common.submit(new LogMessageTask(crashService, elapsed, str, 0));
            }
            if (analytics.sentryEnabled) {
                // Unlike the branch above, this text carries no tag prefix.
                String truncated = StringUtils.truncate(1000, message);
                e4_2.b().s(truncated);
            }
        }
    }
}
