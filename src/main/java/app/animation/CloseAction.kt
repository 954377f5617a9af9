package app.animation

/**
 * Stands for WorkManager's internal close action that R8 merged into app.async.SuspendBlock kind 3
 * (kind 1 here); the program never constructs that kind. When the producer closes it runs the
 * unregister [action].
 */
class CloseAction(
    @Suppress("unused") private val kind: Int,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
