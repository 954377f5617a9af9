/*
 * Common abstract base of the row models in this package; it declares no members of its own.
 */
package equipment;

public abstract class UiItem {
}
