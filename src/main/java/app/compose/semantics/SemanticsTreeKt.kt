/*
 * Builds semantics nodes from layout nodes, and collects for each semantics id the part of its
 * bounds not already claimed by nodes visited before it. createSemanticsNode searches a layout
 * node's modifier chain for the first p1_2 node and wraps it with the node's configuration.
 * getAllUncoveredSemanticsNodesToIntObjectMap seeds a Region with the root bounds and hands it to
 * collectUncoveredSemanticsNodes. That function recurses through children from last to first,
 * records each node's overlap with the still-unclaimed Region, then subtracts the node's bounds
 * when hasNonClearingProperty holds. The unclaimed Region and one scratch Region are shared by the
 * whole recursion, so visit order decides who claims overlapping area.
 */
package app.compose.semantics

import android.graphics.Region
import android.os.Trace

import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration

import app.compose.semantics.l_2
import app.compose.semantics.q_2
import app.compose.semantics.r_2
import app.compose.semantics.s
import app.compose.semantics.u_2
import app.compose.semantics.x_2
import t2.c0_2
import t2.p1_2

/**
 * Fallback rectangle (0,0)-(10,10), recorded for a node with e set and no visible part when its
 * parent is missing or the parent's layout node fails L().
 */
val defaultBounds: z1.c_2 = z1.c_2(0.0f, 0.0f, 10.0f, 10.0f)

fun createSemanticsNode(layoutNode: c0_2, mergingEnabled: Boolean): q_2 {
    // Walks the modifier chain from layoutNode.X.g: bit 8 of d is tested before the walk and after
    // each entry, ending the walk once clear, while bit 8 of c selects which entries are examined.
    val head = layoutNode.X.g as t1.p_2
    var found: t1.p_2? = null
    if ((head.d and 8) != 0) {
        var entry: t1.p_2? = head
        search@ while (entry != null) {
            if ((entry.c and 8) != 0) {
                var current: t1.p_2? = entry
                // Holds pending delegates only when a node has two or more matching ones;
                // allocated lazily with room for 16.
                var stack: g1.e_2<t1.p_2>? = null
                while (current != null) {
                    if (current is p1_2) {
                        found = current
                        break@search
                    }
                    // For a matching t2.i node, scans its delegates from p through f_2: one
                    // matching delegate is descended into directly via continue, while two or more
                    // push the first match and every later one onto the stack and clear current.
                    if ((current.c and 8) != 0 && current is t2.i) {
                        var child: t1.p_2? = current.p
                        var count = 0
                        while (child != null) {
                            if ((child.c and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = g1.e_2(arrayOfNulls<t1.p_2>(16))
                                    }
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f_2
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Every other case (no match, a node that is not t2.i, or several matches
                    // pushed) takes the next candidate from the stack through t2.j_2.e.
                    current = t2.j_2.e(stack)
                }
            }
            if ((entry.d and 8) == 0) {
                break
            }
            entry = entry.f_2
        }
    }
    // Throws NullPointerException when the chain held no p1_2 node; a missing configuration
    // becomes an empty SemanticsConfiguration.
    val outerSemanticsNode = found!!.a_4
    val configuration = layoutNode.z()
    return q_2(
        outerSemanticsNode,
        mergingEnabled,
        layoutNode,
        configuration ?: SemanticsConfiguration()
    )
}

fun s.getAllUncoveredSemanticsNodesToIntObjectMap(
    predicate: (q_2) -> Boolean
): v.t_2<r_2> {
    // The section is ended in finally, so it stays balanced even when collection throws.
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val root: q_2 = this.a()
        val rootLayoutNode = root.c
        // Collection runs only when the root layout node passes both L() and K(); otherwise the
        // value in v.k_2.a is returned.
        if (rootLayoutNode.L() && rootLayoutNode.K()) {
            val result = v.t_2<r_2>(48)
            // Starts as the root bounds rounded by ul.g_2.x and shrinks as nodes claim area; the
            // second holder below is scratch space reused by every recursive call.
            val unaccountedSpace = e8.c_2(3, 0.toByte())
            val rootBounds = ul.g_2.x(root.g())
            (unaccountedSpace.b as Region).set(
                rootBounds.a,
                rootBounds.b,
                rootBounds.c,
                rootBounds.d
            )
            collectUncoveredSemanticsNodes(
                unaccountedSpace,
                root,
                result,
                predicate,
                root,
                e8.c_2(3, 0.toByte())
            )
            return result
        }
        return v.k_2.a as v.t_2<r_2>
    } finally {
        Trace.endSection()
    }
}

/**
 * A node is processed only if it passes both L() and K() or has e set, and only while unclaimed
 * space remains; the root skips the emptiness check.
 */
fun collectUncoveredSemanticsNodes(
    unaccountedSpace: e8.c_2,
    root: q_2,
    result: v.t_2<r_2>,
    predicate: (q_2) -> Boolean,
    node: q_2,
    regionHolder: e8.c_2
) {
    val rootId: Int = root.g
    val region = regionHolder.b as Region
    val layoutNode = node.c
    var nodeId: Int = node.g
    val isNotPlaced: Boolean = !(layoutNode.L() && layoutNode.K())
    val unaccounted = unaccountedSpace.b as Region
    if ((!unaccounted.isEmpty || nodeId == rootId) && (!isNotPlaced || node.e)) {
        val semanticsModifier: p1_2? = node.f()
        val bounds: z1.c_2
        // Bounds come from the outer coordinator's d1() with no p1_2 node, from z1.c_2.e when the
        // modifier node's n flag is false, from r2.y_2.g(...).e(coordinator, true) when the
        // configuration lacks l_2.b, and from d1() otherwise.
        if (semanticsModifier == null) {
            bounds = (layoutNode.X.d as androidx.compose.ui.node.a_2).d1()
        } else {
            val modifierNode = (semanticsModifier as t1.p_2).a_4
            val configuration: SemanticsConfiguration = node.d
            val hasActionKey = configuration.a.g(l_2.b) != null
            if (!modifierNode.a_4.n) {
                bounds = z1.c_2.e
            } else if (!hasActionKey) {
                val coordinator: NodeCoordinator = t2.j_2.r(modifierNode, 8)
                bounds = r2.y_2.g(coordinator).e(coordinator, true)
            } else {
                bounds = t2.j_2.r(modifierNode, 8).d1()
            }
        }
        val intBounds = ul.g_2.x(bounds)
        // regionHolder is overwritten here and by every child call, so after the loop only
        // intBounds still holds this node's rectangle.
        region.set(intBounds.a, intBounds.b, intBounds.c, intBounds.d)
        // The root node is stored under -1
        if (nodeId == rootId) {
            nodeId = -1
        }
        // op returns false for an empty intersection; e.g. node (0,0,100,100) against unclaimed
        // (50,0,200,200) stores (50,0,100,100).
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val visible = region.bounds
            val visibleBounds = q3.k_2(visible.left, visible.top, visible.right, visible.bottom)
            result.h(nodeId, r_2(node, visibleBounds))
            val children: List<q_2> = q_2.j(4, node)
            // Children run from last to first and those matching predicate are skipped, so later
            // siblings claim overlapping area before earlier ones.
            for (index in children.size - 1 downTo 0) {
                if (!predicate(children[index])) {
                    collectUncoveredSemanticsNodes(
                        unaccountedSpace,
                        root,
                        result,
                        predicate,
                        children[index],
                        regionHolder
                    )
                }
            }
            // Area is subtracted only after the children ran, so a node never hides its own
            // descendants.
            if (hasNonClearingProperty(node)) {
                unaccounted.op(
                    intBounds.a,
                    intBounds.b,
                    intBounds.c,
                    intBounds.d,
                    Region.Op.DIFFERENCE
                )
                return
            }
        } else {
            // A node with e set but no visible part is still recorded, with its parent's bounds
            // when the parent's layout node passes L(), else defaultBounds.
            if (node.e) {
                val parent: q_2? = node.l()
                val parentBounds: z1.c_2 = if (parent != null && parent.c?.L() == true) {
                    parent.g()
                } else {
                    defaultBounds
                }
                result.h(nodeId, r_2(node, ul.g_2.x(parentBounds)))
                return
            }
            // The root still gets an entry, carrying the empty bounds left by the failed op.
            if (nodeId == -1) {
                val visible = region.bounds
                val visibleBounds = q3.k_2(visible.left, visible.top, visible.right, visible.bottom)
                result.h(nodeId, r_2(node, visibleBounds))
            }
        }
    }
}

/**
 * Returns the value stored under key in the configuration's map a, or null when absent.
 */
fun SemanticsConfiguration.getOrNull(key: x_2<*>): Any? {
    val value = this.a.g(key)
    return if (value == null) null else value
}

/**
 * Returns false only when there is no coordinator or its Q0() is false, and the configuration
 * holds neither u_2.p nor u_2.o; any other case returns true.
 */
fun shouldSkipNode(node: q_2): Boolean {
    val coordinator: NodeCoordinator? = node.d()
    val configuration: SemanticsConfiguration = node.d
    if (coordinator == null || !coordinator.Q0()) {
        if (!configuration.a.c(u_2.p) && !configuration.a.c(u_2.o)) {
            return false
        }
    }
    return true
}

fun hasNonClearingProperty(node: q_2): Boolean {
    // Skipped nodes never count; configuration.c alone makes the result true; otherwise it is true
    // when any stored key has its c flag set.
    if (shouldSkipNode(node)) return false
    val configuration: SemanticsConfiguration = node.d
    if (configuration.c) return true
    // Walks every key stored in the configuration's property map
    val properties = configuration.a
    val keys = properties.b
    val metadata = properties.a
    // Each Long in metadata covers 8 slots, one byte each; a byte below 128 marks a filled slot
    // whose key sits at group*8 + slot in keys. Fewer than two words gives lastIndex -1 and false.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var slots = metadata[group]
            // Groups failing this mask test are skipped without reading their slots.
            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                // Yields 8 for each group before lastIndex and 7 for the last; with lastIndex 1,
                // group 0 reads indexes 0..7 and group 1 reads 8..14.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    if ((slots and 0xffL) < 128L) {
                        val index = (group shl 3) + slot
                        if ((keys[index] as x_2<*>).c) {
                            return true
                        }
                    }
                    slots = slots shr 8
                }
                // Only the last group has fewer than 8 slots, so finishing it without a hit ends
                // the scan.
                if (slotCount != 8) {
                    return false
                }
            }
            if (group == lastIndex) {
                return false
            }
            group++
        }
    }
    return false
}
