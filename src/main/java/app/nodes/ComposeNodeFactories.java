/*
 * Re-exports the setters and attach block of app.node.ComposeNodeFactories as the same instances
 * under this package's names.
 */
package app.nodes;

import app.node.ComposeNodeSetter;

/** The layout node's factory and setters under the names these composables use (see app.node.ComposeNodeFactories). */
public final class ComposeNodeFactories {
    /**
     * This needs a new lambda because its type is this package's NodeUpdater, which the app.node
     * field's type does not implement; the call is forwarded unchanged.
     */
    public static final NodeUpdater CONSTRUCTOR = () -> app.node.ComposeNodeFactories.CONSTRUCTOR.invoke();
    public static final ComposeNodeSetter SET_MEASURE_POLICY = app.node.ComposeNodeFactories.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = app.node.ComposeNodeFactories.SET_LOCAL_MAP;
    public static final ComposeNodeSetter SET_KEY_HASH = app.node.ComposeNodeFactories.SET_KEY_HASH;
    public static final ComposeNodeSetter SET_MODIFIER = app.node.ComposeNodeFactories.SET_MODIFIER;
    public static final app.node.ComposeNodeCallback INIT = app.node.ComposeNodeFactories.ON_ATTACH;

    private ComposeNodeFactories() {
    }
}
