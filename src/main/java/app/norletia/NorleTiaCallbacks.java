/*
 * An empty interface that declares no methods or constants.
 */
package app.norletia;

public interface NorleTiaCallbacks {
}
