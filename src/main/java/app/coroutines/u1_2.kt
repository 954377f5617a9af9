package app.coroutines

import androidx.compose.ui.Modifier

/**
 * Stands for Compose foundation's magnifier node, a library internal type that R8 merged into
 * SuspendingTask (kind 2, which redraws t's content one frame after each signal on y); the program
 * never constructs it. t is the platform magnifier while one is shown, y the channel that signals
 * a draw of the content.
 */
abstract class u1_2 : Modifier.Node() {
    @JvmField var t: h2_2? = null
    @JvmField var y: yj.e_2? = null
}
