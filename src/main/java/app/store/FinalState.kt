package app.store

/**
 * Stands for DataStore's internal final state (the store is closed), one of its states (a5.h1_2),
 * that R8 merged into app/animation/ListCollector (kind 1 reads it only as a type) and
 * app/coroutines/TaskCoroutine (kind 3); the program never constructs it.
 */
class FinalState : a5.h1_2()
