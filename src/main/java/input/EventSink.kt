package input

/**
 * Stands for a library's event consumer that R8 merged into CallbackDispatcher (kind 15 hands each
 * [InputEvent] to it); the program never constructs one of its own.
 */
interface EventSink {
    fun accept(event: InputEvent)
}
