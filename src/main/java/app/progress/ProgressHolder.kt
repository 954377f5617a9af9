package app.progress

/**
 * Stands for the library's internal holder of a progress value that R8 merged into
 * app/animation/ListCollector (kind 22 hands each emitted value to state); the program never
 * constructs that kind.
 */
abstract class ProgressHolder {
    abstract val state: State

    interface State {
        fun update(value: Float)
    }
}
