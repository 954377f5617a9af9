package r1

internal class i(private val h: j_2) {
    suspend fun SequenceScope<Long>.invoke() {
        val upper = h.a
        val lower = h.b
        val base = h.c

        val extras = h.d
        // Extras come first, before the bit-derived values, unordered.
        extras?.forEach { yield(it) }

        // Bits of the lower word are offsets from base; the upper word starts 64 above it.
        if (lower != 0L) {
            for (bit in 0..63) {
                if ((lower and (1L shl bit)) != 0L) {
                    // With lower = 0b101 and base 10, this yields 10, then 12.
                    yield(bit + base)
                }
            }
        }

        if (upper != 0L) {
            for (bit in 0..63) {
                if ((upper and (1L shl bit)) != 0L) {
                    yield(bit + 64 + base)
                }
            }
        }
    }
}
