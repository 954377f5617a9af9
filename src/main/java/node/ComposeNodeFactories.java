package node;

import app.node.ComposeNodeSetter;

/**
 * The layout node's factory and setters under the names these composables use (see
 * app.node.ComposeNodeFactories). The names follow the setters' places in the layout's update
 * block: the callers pass the composition locals to setDensity, the key hash to
 * setLayoutDirection and the node's set-up block to setViewConfiguration, so each one does what
 * it is passed for.
 */
public final class ComposeNodeFactories {
    public static final NodeUpdater constructor = () -> app.node.ComposeNodeFactories.CONSTRUCTOR.invoke();
    public static final ComposeNodeSetter setMeasurePolicy = app.node.ComposeNodeFactories.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter setDensity = app.node.ComposeNodeFactories.SET_LOCAL_MAP;
    public static final ComposeNodeSetter setLayoutDirection = app.node.ComposeNodeFactories.SET_KEY_HASH;
    public static final ComposeNodeSetter setModifier = app.node.ComposeNodeFactories.SET_MODIFIER;
    public static final app.node.ComposeNodeCallback setViewConfiguration = app.node.ComposeNodeFactories.ON_ATTACH;

    private ComposeNodeFactories() {
    }
}
