package layoutnode;

import androidx.compose.runtime.collection.MutableVector;

import modifier.ModifierNode;

/**
 * Compose's private MutableVector.pop() of the node walks (androidx.compose.ui.node.DelegatableNodeKt)
 * under its renamed name: the last node of the stack, taken off it, or null when there is none.
 */
public final class NodeVectors {
    private NodeVectors() {
    }

    public static ModifierNode pop(MutableVector stack) {
        return stack == null || stack.getSize() == 0 ? null : (ModifierNode) stack.removeAt(stack.getSize() - 1);
    }
}
