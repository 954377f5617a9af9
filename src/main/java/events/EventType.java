package events;

/**
 * The section that the screen on show belongs to, published through app.ui.dialog.EventStore: each
 * top-level screen sets its own value when its view is set up.
 */
public enum EventType {
    EVENTS,
    CONTACTS,
    STATS,
    EXTRA
}
