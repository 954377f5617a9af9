package app.movement.ui;

/**
 * Base of every row in the places list (headers, places and recent places) and in the route
 * selection list (headers, routes and recent stops).
 */
public abstract class UiItem {
}
