package providers

/**
 * Stands for the measurement library's flag-value supplier that R8 merged into the hubs
 * (PhotoGallery kinds 25-28 implement it; CallbackDispatcher kind 3 reads it); the program never
 * constructs one of its own.
 */
interface ValueProvider {
    fun get(): Any?
}
