package items

/**
 * Stands for a library's indexed item list that R8 merged into CallbackDispatcher (kind 10 reads
 * the item at an index); the program never constructs one of its own.
 */
interface IndexedItems {
    fun itemAt(index: Int?): Any?
}
