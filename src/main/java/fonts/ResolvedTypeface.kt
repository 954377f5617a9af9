package fonts

/**
 * Stands for the Compose text library's internal typeface result, which R8 merged into
 * app.compat.DispatchFunction's font kind; the program never constructs it. value is the typeface.
 */
abstract class ResolvedTypeface {
    abstract val value: Any
}

/** A result that is already final, so nothing tracks it for later changes. */
class FixedTypeface(override val value: Any) : ResolvedTypeface()
