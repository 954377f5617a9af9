package app.query

/**
 * Compose's TextRange factory under the name R8 gave it in the merged text code: b packs start and end into one long,
 * start in the high 32 bits.
 */
object e0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
