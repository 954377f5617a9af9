package search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model that app/coroutine/SuspendTask kind 9 searches for (a merged hub case that no caller
 * of this version builds; the class stands nowhere else): search finds one query's hits, results
 * takes the hits of all the queries.
 */
interface SearchViewModel {
    val results: Results

    suspend fun search(query: String): List<Any?>

    fun interface Results {
        fun submit(list: List<Any?>)
    }
}

/** One query's search for SuspendTask kind 9, run as an async block: its hits join the shared list. */
class SearchTask(
    val viewModel: SearchViewModel,
    val query: String,
    val results: ArrayList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hits = viewModel.search(query)
        synchronized(results) { results.addAll(hits) }
    }
}
