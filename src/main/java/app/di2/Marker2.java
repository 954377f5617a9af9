/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package app.di2;

public interface Marker2 {
}
