package q3

/** Compose's IntSize under its renamed name, boxed: a holds the packed width and height. */
class j_2(@JvmField val a: Long)
