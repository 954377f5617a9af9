package belveren

// High bit of every byte in a metadata group
private const val GROUP_HIGH_BITS = -0x7f7f7f7f7f7f7f80L

suspend fun SequenceScope<Any?>.scanTrie(trieSource: TrieScanSource, cursorSource: TrieCursor) {
    val input = trieSource.table.metadata
    // The final metadata long is never scanned.
    for (inputIdx in 0..input.size - 2) {
        val group = input[inputIdx]
        // Groups whose slots are all empty or deleted hold no elements
        if (((group.inv() shl 7) and group and GROUP_HIGH_BITS) == GROUP_HIGH_BITS) continue
        val inputElem = group.toULong()
        // The last group only covers 7 slots
        for (byteIdx in 0..<(if (inputIdx == input.size - 2) 7 else Long.SIZE_BYTES)) {
            // Bytes are read from the low end, one slot per byte.
            val byte = (inputElem shr byteIdx * Byte.SIZE_BITS and 0xFFuL).toInt()
            // A byte below 128 marks an occupied slot
            if (byte < 128) {
                // Slot index is group × 8 + byte, e.g. group 2, byte 3 gives slot 19.
                val wordIdx = (inputIdx shl 3) + byteIdx
                // The cursor is set before yielding, so the consumer sees this slot's index.
                cursorSource.current = wordIdx
                yield(trieSource.table.elements[wordIdx])
            }
        }
    }
}
