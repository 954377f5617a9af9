/*
 * Wraps the factory, the four property setters and the set-up block of
 * app.node.ComposeNodeFactories in this package's NodeFactory, NodeSetter and NodeAction types.
 * Each lambda calls the wrapped member on every use and passes the node and value on unchanged.
 */
package node;

import app.node.ComposeNodeFactories;

/** The layout node's factory, setters and set-up block under the names these composables use (see app.node.ComposeNodeFactories). */
public final class ComposeUiNodes {
    public static final NodeFactory CONSTRUCTOR = () -> ComposeNodeFactories.CONSTRUCTOR.invoke();
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> ComposeNodeFactories.SET_MEASURE_POLICY.invoke(node, value);
    public static final NodeSetter SET_LOCALS = (node, value) -> ComposeNodeFactories.SET_LOCAL_MAP.invoke(node, value);
    public static final NodeSetter SET_KEY_HASH = (node, value) -> ComposeNodeFactories.SET_KEY_HASH.invoke(node, value);
    public static final NodeSetter SET_MODIFIER = (node, value) -> ComposeNodeFactories.SET_MODIFIER.invoke(node, value);
    public static final NodeAction VERIFY_NODE = node -> ComposeNodeFactories.ON_ATTACH.invoke(node);

    private ComposeUiNodes() {
    }
}
