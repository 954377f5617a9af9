package interaction

/**
 * Stands for the library's internal tracker of pending interactions (DispatchLambda kinds 11
 * and 12); the program never constructs those kinds. Only the members read.
 */
class InteractionTracker {
    @JvmField val pending = mutableListOf<PendingInteraction>()
}
