/*
 * Common base type of the place picker's header and place rows, with no members of its own.
 */
package app.movement.ui;

public abstract class UiItem {
}
