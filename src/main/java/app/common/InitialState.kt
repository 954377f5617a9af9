package app.common

/**
 * The first value of the state flow that app.support.ReportingComponents' equipment constructor
 * starts with, before anything is loaded; nothing reads members of it.
 */
class InitialState
