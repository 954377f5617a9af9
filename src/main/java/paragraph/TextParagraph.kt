package paragraph

/**
 * Stands for the Compose text library's internal paragraph intrinsics, which R8 merged into
 * app.compat.DispatchFunction's font kind; the program never constructs it. It keeps its font
 * resolver and the tracker of the typefaces it resolved.
 */
class TextParagraph(val resolver: Any) {
    var resolvedTypefaces: Any? = null
}
