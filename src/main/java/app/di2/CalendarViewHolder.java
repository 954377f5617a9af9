package app.di2;

/**
 * Entry point through which AppBase takes App's component before casting it to AppComponent.
 */
public interface CalendarViewHolder {
}
