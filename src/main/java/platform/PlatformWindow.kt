package platform

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale

/**
 * A window's animation speed as its compositions see it: scaleFactor follows the system's
 * animator duration scale (SessionsCoroutine kind 24 collects it), and is read in snapshots so
 * running animations see a change.
 */
class PlatformWindow : MotionDurationScale {
    override var scaleFactor by mutableFloatStateOf(1f)
}
