package app.ticker

import kotlin.coroutines.Continuation

/**
 * The body of the lock screen's ticker flow: after initialDelay milliseconds it ticks once per
 * period milliseconds (app.sheet.CallbackFlow runs it as the program's tickerFlow).
 */
class TickerBlock(val initialDelay: Long, val period: Long, completion: Continuation<Unit>?)
