/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package app.di2;

public interface Marker {
}
