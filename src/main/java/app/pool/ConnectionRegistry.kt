package app.pool

import app.scheduling.TaskScheduler

/**
 * Stands for a library's internal registry of pooled connections that Adapter kind 22 wraps; the
 * program never constructs that kind. Only the constructor that kind calls.
 */
class ConnectionRegistry(@JvmField val scheduler: TaskScheduler)
