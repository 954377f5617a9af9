package style

/** A line height mode of Compose text newer than 1.7.6 (absent there): the mode's Int value. */
@JvmInline
value class LineHeightMode(val value: Int)
