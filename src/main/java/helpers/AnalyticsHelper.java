package helpers;

/**
 * Type of App's analyticsHelper field, which nothing sets or reads; App reports through its
 * analytics tracker.
 */
public class AnalyticsHelper {
}
