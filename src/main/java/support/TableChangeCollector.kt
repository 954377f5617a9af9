package support

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the writes that touch the observed tables: tableNames[i] is the name of table
 * tableIds[i], and for each write that changed any of them downstream gets the names of those
 * tables. lastSent holds the set sent last. kind is the merged lambda's number.
 */
class TableChangeCollector(
    val lastSent: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<*>,
    val tableNames: Array<String>,
    val tableIds: IntArray,
    val kind: Int,
) : FlowCollector<Set<Int>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Set<Int>) {
        val changed = tableIds.indices.filter { tableIds[it] in value }.map { tableNames[it] }.toSet()
        if (changed.isNotEmpty()) {
            lastSent.element = changed
            (downstream as FlowCollector<Any?>).emit(changed)
        }
    }
}
