package app.analytics;

/**
 * The type under which the decompiled layer holds the analytics object; the component hands out
 * ru.zalvevel.corpapp.core.analytics.Analytics, which implements it.
 */
public interface AnalyticsTracker {
}
