/*
 * Exposes a Compose state seeded with initialValue; collectSources checks each source, then
 * reports through onResult whether its coroutine was still active, together with the current
 * value.
 */
package state.collector

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.context.ContextHolder as ErrorHandler
import app.scope.CompositeScope
import fonts.FontEntry as Source
import fonts.FontResult as Converters
import fonts.ResolveParams as FlashClickListener
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal class SourceCollector(
    private val sources: List<Source>,
    initialValue: Any?,
    private val options: FlashClickListener,
    scope: CompositeScope,
    private val onResult: (Converters) -> Unit,
    errorHandler: ErrorHandler
) : State<Any?> {

    /**
     * Reads of value go through this Compose state, so readers are tracked by the snapshot system.
     */
    private val stateHolder = mutableStateOf(initialValue)
    private var isLoading = true

    override val value: Any?
        get() = stateHolder.value

    suspend fun collectSources() {
        try {
            // Each source is only checked to be present.
            for (index in 0 until sources.size) {
                checkNotNull(sources[index])
            }
        } finally {
            // Runs in finally, so a failed check or a cancellation still reports; active is false
            // once the coroutine is cancelled.
            val active = coroutineContext.isActive
            isLoading = false
            onResult(Converters(active, stateHolder.value))
        }
    }

}
