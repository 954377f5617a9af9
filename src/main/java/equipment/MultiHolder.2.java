/*
 * Walks a layout-node tree depth first, telling position-aware modifier nodes that their node was
 * positioned. A node is handled only while its pendingPositionCount is positive; a node at zero is
 * skipped along with its whole subtree. Its modifier chain is visited only when the node is idle,
 * has no layout or measure pending, is not deactivated and is placed. In every handled case, the
 * flag is cleared and the children are visited.
 */
package equipment;

import collection.GrowableArray;
import modifier.BaseService;
import node.DelegateHolderNode;
import node.LayoutTreeNode;
import node.NodeState;
import node.NodeUtils;
import node.PositionAwareNode;

/**
 * The rest of MultiHolder: a static function nothing calls, Compose's
 * pending-position dispatch over the layout-node tree, whose lines read renamed static helpers of the
 * node package that can't be identified (node.NodeUtils.requireCoordinator/popNext) and the growable
 * array's internals. It goes back into MultiHolder once those reads are settled.
 */
final class MultiHolder {
    public static void dispatchPendingInvalidation(LayoutTreeNode layoutNode) {
        if (layoutNode.pendingPositionCount > 0) {
            NodeState state = layoutNode.layoutDelegate.state;
            NodeState idleState = NodeState.Idle;
            int index = 0;
            if (state == idleState && !layoutNode.isLayoutPending() && !layoutNode.isMeasurePending()
                    && !layoutNode.deactivated && layoutNode.isPlaced()) {
                BaseService baseService = (BaseService) layoutNode.nodeChain.head;
                // Bit 256 marks the node kind handled here; if the head's childKindSet lacks it,
                // the whole chain walk is skipped.
                if ((baseService.childKindSet & 256) != 0) {
                    for (; baseService != null; baseService = baseService.child) {
                        // Only entries whose own kindSet has bit 256 start an inner walk; the
                        // others are stepped past.
                        if ((baseService.kindSet & 256) != 0) {
                            BaseService current = baseService;
                            GrowableArray pending = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) current;
                                    positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                                } else if ((current.kindSet & 256) != 0 && current instanceof DelegateHolderNode) {
                                    BaseService delegate = ((DelegateHolderNode) current).delegateHead;
                                    int matchCount = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            // The first match becomes current. On a second match,
                                            // the held current and each later match go into
                                            // pending, and current is nulled so it is pushed only
                                            // once. For example, with delegates A(256), B, C(256):
                                            // current becomes A, then A and C are pushed and
                                            // matchCount ends at 2.
                                            if (++matchCount == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    // Created lazily, only when a holder has two or more
                                                    // matches, with room for 16 at first.
                                                    pending = new GrowableArray(new BaseService[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without the stack
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // When there is no single match to follow, the next node comes
                                // from NodeUtils.popNext over pending, which stays null until a
                                // holder needs it.
                                current = NodeUtils.popNext(pending);
                            }
                        }
                        // Stops the chain walk at the first entry whose childKindSet lacks bit
                        // 256.
                        if ((baseService.childKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared whether or not the chain was visited, and before the children are recursed
            // into.
            layoutNode.needsPositionDispatch = false;
            GrowableArray children = layoutNode.children();
            // Only the first size slots of content are children; any later slots are not visited.
            Object[] content = children.content;
            int size = children.size;
            for (; index < size; index++) {
                dispatchPendingInvalidation((LayoutTreeNode) content[index]);
            }
        }
    }

}
