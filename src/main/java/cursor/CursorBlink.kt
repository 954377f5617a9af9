package cursor

import java.util.concurrent.atomic.AtomicReference

/**
 * A text field cursor's blink state: alpha is the cursor's current opacity, enabled whether the
 * cursor blinks at all.
 */
class CursorBlink(val enabled: Boolean) {
    val alpha = AtomicReference(0f)
}
