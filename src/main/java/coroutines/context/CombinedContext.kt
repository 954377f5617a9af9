/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the rest of the
 * context on its left. Lookup, key removal and equality walk the chain from the outer node inward,
 * while fold applies its operation to the innermost element first.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Left-fold chain of context elements: [left] holds the rest of the chain, [element] the last element.
 */
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Contexts are equal when they have the same size and other contains every element of this one
        var otherSize = 2
        // Counts start at 2 for a node's own element and its final left, and each nested node adds
        // one, so node(C, node(B, A)) counts 3.
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var thisSize = 2
        var thisCur: CombinedContext = this
        while (true) {
            thisCur = thisCur.left as? CombinedContext ?: break
            thisSize++
        }
        if (otherSize != thisSize) return false
        var cur: CombinedContext = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast requires the chain to end in a single element, not an empty context.
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    /**
     * The result is the sum of all element hashes, so element order does not matter, which is
     * consistent with equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Example: removing B's key from node(C, node(B, A)) gives node(C, A), and a key that matches
     * no element returns this same instance.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
