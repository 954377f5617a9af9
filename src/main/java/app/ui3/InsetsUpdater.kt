package app.ui3

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class InsetsUpdater(val owner: InsetsConsumingModifierNode, val kind: Int) : (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        return if (kind == 0) {
            // Hands the owner's insets down to each consuming descendant.
            val descendant = node as InsetsConsumingModifierNode
            val insets = owner.p
            // Reassigns and calls z0 only when the insets differ, so unchanged descendants are
            // left alone.
            if (descendant.o != insets) {
                descendant.o = insets
                descendant.z0()
            }
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        } else {
            // Takes the insets of the nearest consuming ancestor and stops there.
            val ancestor = node as InsetsConsumingModifierNode
            owner.o = ancestor.p
            // Returning false stops the walk at the first consuming ancestor.
            false
        }
    }
}
