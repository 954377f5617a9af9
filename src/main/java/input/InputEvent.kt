package input

/**
 * Stands for the event type that a library's [EventSink] accepts (CallbackDispatcher kind 15); R8
 * merged the handing-on into the hub, and the program never constructs one of its own.
 */
interface InputEvent
