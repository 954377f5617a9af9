package belveren

suspend fun SequenceScope<Any?>.searchTrie(trieSource: TrieSource, cursorSource: TrieCursor) {
    val nodes = trieSource.table.nodes
    var pos = trieSource.table.head
    // Int.MAX_VALUE marks the end of the node chain
    while (pos != Int.MAX_VALUE) {
        // The link to the next node is kept in bits 31..61 of the node entry
        val next = ((nodes[pos] shr 31) and 0x7fffffffL).toInt()
        cursorSource.current = pos
        yield(trieSource.table.elements[pos])
        pos = next
    }
}
