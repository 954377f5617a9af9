package q3

/**
 * Compose's TextUnit read from its packed Long form (the library keeps that form internal), under its renamed name:
 * b is the unit type's raw bits (0 unspecified, 0x100000000 sp, 0x200000000 em), c the float value.
 */
object o_2 {
    @JvmStatic
    fun b(packedValue: Long): Long = packedValue and 0xff00000000L

    @JvmStatic
    fun c(packedValue: Long): Float = Float.fromBits((packedValue and 0xffffffffL).toInt())
}
