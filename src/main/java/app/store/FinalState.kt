package app.store

/**
 * Stands for DataStore's internal final state that R8 merged into app/animation/ListCollector
 * (kind 1 reads it only as a type); the program never constructs that kind.
 */
class FinalState
