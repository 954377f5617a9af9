package interaction

/**
 * Stands for the library's internal handle that releases nothing (DispatchLambda kind 11); the
 * program never constructs that kind. No member is read.
 */
class NoopDisposable
