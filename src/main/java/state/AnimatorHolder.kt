package state

/**
 * Stands for the library's internal holder of a running animation that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it.
 */
class AnimatorHolder(@JvmField val animator: Any?)
