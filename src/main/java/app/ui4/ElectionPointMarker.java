/*
 * Declares no members, so any meaning comes only from the types that implement it.
 */
package app.ui4;

public interface ElectionPointMarker { }
