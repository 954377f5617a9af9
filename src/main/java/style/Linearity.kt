package style

/** Compose text's TextMotion linearity (internal in the library): the Int value that TextSaverDispatcher saves. */
@JvmInline
value class Linearity(val value: Int)
