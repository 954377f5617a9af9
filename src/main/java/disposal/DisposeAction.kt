package disposal

/**
 * Stands for the library's internal dispose handle built from a kind and two captures
 * (DispatchLambda kinds 10 and 12 build kinds 7 and 8); the program never constructs those kinds.
 * Only the members read.
 */
class DisposeAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
