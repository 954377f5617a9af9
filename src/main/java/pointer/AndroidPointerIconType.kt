package pointer

/**
 * An Android-specific pointer icon identified by an Android pointer type.
 */
class AndroidPointerIconType(internal val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    /**
     * Only the type takes part in equality, so the hash is the type itself.
     */
    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
