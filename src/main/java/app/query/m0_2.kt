package app.query

/**
 * Compose's TextRange helpers under the name R8 gave them in the merged text code, on ranges packed as e0_2.b packs
 * them: c is whether the range is collapsed, e its larger end.
 */
object m0_2 {
    @JvmStatic
    fun c(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
