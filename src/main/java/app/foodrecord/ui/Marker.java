/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package app.foodrecord.ui;

public interface Marker {
}
