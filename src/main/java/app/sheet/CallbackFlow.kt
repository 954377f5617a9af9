package app.sheet

import app.ticker.TickerBlock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.slp.util.tickerFlow

/**
 * The flow built from a ticker block: it emits after the block's initial delay and then once per
 * period, and never completes.
 */
class CallbackFlow(block: TickerBlock) :
    Flow<Unit> by tickerFlow(block.period.milliseconds, block.initialDelay.milliseconds)
