package app.coroutines

/**
 * Stands for Compose foundation's platform magnifier, a library internal type that R8 merged into
 * SuspendingTask (kind 2); the program never constructs it. d redraws the magnifier's content.
 */
interface h2_2 {
    fun d()
}
