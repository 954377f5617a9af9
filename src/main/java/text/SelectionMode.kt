package text

/** How a dragged selection snaps to the text (CallbackDispatcher kind 22 uses the default). */
enum class SelectionMode {
    DEFAULT
}
