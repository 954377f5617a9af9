package e1

/** Compose runtime's MonotonicFrameClock under its renamed name (app/coroutines/TaskCoroutine kind 16). */
typealias f = androidx.compose.runtime.MonotonicFrameClock
