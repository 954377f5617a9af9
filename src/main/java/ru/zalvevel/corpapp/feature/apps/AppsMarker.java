/*
 * Declares no members; it serves only as a marker type.
 */
package ru.zalvevel.corpapp.feature.apps;

public interface AppsMarker {
}
