/*
 * Marker type joining Map, Kotlin's mapped marker and Compose's CompositionLocalMap; it declares
 * nothing.
 */
package app.continuation;

import java.util.Map;

public interface ObservableMap extends Map, kotlin.jvm.internal.markers.KMappedMarker, androidx.compose.runtime.CompositionLocalMap {
}
