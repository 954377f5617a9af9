package interaction

/**
 * Stands for the library's internal pending-interaction entry (DispatchLambda kind 12); the
 * program never constructs that kind. No member is read.
 */
class PendingInteraction
