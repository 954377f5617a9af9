/*
 * Gives the Compose layout node's constructor and property setters as static function fields. Each
 * field hands its arguments to the matching ComposeUiNode.Companion function, casting the untyped
 * values to the node, measure policy, composition-local map, Integer key hash or modifier types
 * that function expects. Fields set to another field are the same instance under a second name.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * The layout node's factory and property setters (ComposeUiNode's companion members) under the
 * names these composables use, each handing on to the companion's own function.
 */
@SuppressWarnings("unchecked")
public final class ComposeNodeFactories {
    /**
     * The companion's constructor is looked up on every call, not cached.
     */
    public static final NodeUpdater CONSTRUCTOR = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeUpdater create = CONSTRUCTOR;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy().invoke((ComposeUiNode) node, (androidx.compose.ui.layout.MeasurePolicy) value);
    public static final ComposeNodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCAL_MAP = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (androidx.compose.runtime.CompositionLocalMap) value);
    public static final ComposeNodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final ComposeNodeSetter setLocals = SET_LOCAL_MAP;
    /**
     * The value must be an Integer; any other type fails at the cast with a ClassCastException.
     */
    public static final ComposeNodeSetter SET_KEY_HASH = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final ComposeNodeSetter setKeyHash = SET_KEY_HASH;
    public static final ComposeNodeSetter SET_MODIFIER = (node, value) -> ComposeUiNode.Companion.getSetModifier().invoke((ComposeUiNode) node, (androidx.compose.ui.Modifier) value);
    public static final ComposeNodeSetter setModifier = SET_MODIFIER;
    /**
     * The node is ignored and Unit is returned, so APPLY and initialize, which share this
     * instance, do nothing either.
     */
    public static final ComposeNodeCallback ON_ATTACH = node -> Unit.INSTANCE;
    public static final ComposeNodeCallback APPLY = ON_ATTACH;
    public static final ComposeNodeCallback initialize = ON_ATTACH;

    private ComposeNodeFactories() {
    }
}
