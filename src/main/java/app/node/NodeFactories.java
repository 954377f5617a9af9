/*
 * Exposes the layout node's constructor, setters and set-up block under other names. constructor
 * is the same instance as the one in app.node.ComposeNodeFactories, while each setter and init is
 * a new lambda that forwards to a field there.
 */
package app.node;

/** The layout node's factory, setters and set-up block under the names these composables use (see ComposeNodeFactories). */
public final class NodeFactories {
    public static final NodeUpdater constructor = ComposeNodeFactories.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = (node, value) -> ComposeNodeFactories.SET_MEASURE_POLICY.invoke(node, value);
    public static final NodeSetter setLocalMap = (node, value) -> ComposeNodeFactories.SET_LOCAL_MAP.invoke(node, value);
    public static final NodeSetter setCompositeKeyHash = (node, value) -> ComposeNodeFactories.SET_KEY_HASH.invoke(node, value);
    public static final NodeSetter setModifier = (node, value) -> ComposeNodeFactories.SET_MODIFIER.invoke(node, value);
    /**
     * init passes the node to ON_ATTACH, which returns Unit without using it.
     */
    public static final NodeInitializer init = node -> ComposeNodeFactories.ON_ATTACH.invoke(node);

    private NodeFactories() {
    }
}
