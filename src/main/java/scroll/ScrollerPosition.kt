package scroll

import androidx.compose.foundation.gestures.Orientation

/**
 * A text field's scroll position (Compose foundation keeps its own internal): the scrolled offset in pixels and the
 * direction the field scrolls in, the two values that TextSaverDispatcher saves.
 */
class ScrollerPosition(var offset: Float, var orientation: Orientation)
