package q3

/** Compose's TextUnitType under its renamed name: a compares two raw unit types. */
object p_2 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
