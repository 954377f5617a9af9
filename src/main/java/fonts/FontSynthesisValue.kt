package fonts

/**
 * Stands for the Compose text library's font synthesis flags (their value is internal there),
 * which R8 merged into app.compat.DispatchFunction's font kind; the program never constructs it.
 */
class FontSynthesisValue(val value: Int)
