package tasks

import kotlinx.coroutines.Job

/**
 * One run of an exclusive action: job is the coroutine that runs it and value what its block
 * gave, which the action receives.
 */
class RunningTask(val job: Job, val value: Any?)
