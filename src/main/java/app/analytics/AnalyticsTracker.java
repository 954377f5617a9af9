package app.analytics;

/**
 * The type under which the decompiled layer holds the analytics object; the component hands out
 * ru.zalvevel.corpapp.core.analytics.Analytics, which implements it.
 */
public interface AnalyticsTracker {
    /**
     * Analytics.reportMessage with its defaults: mask & 2 leaves the tag out (the params are
     * always left out).
     */
    static void log(AnalyticsTracker tracker, String message, String tag, int mask) {
        ((ru.zalvevel.corpapp.core.analytics.Analytics) tracker).reportMessage(message, (mask & 2) != 0 ? null : tag, null);
    }
}
