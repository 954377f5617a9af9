package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's factory and property setters (ComposeUiNode's companion members, which Kotlin
 * code outside Compose cannot name), under the names the hand-built layout code uses.
 */
@SuppressWarnings("rawtypes")
public final class ComposeNodeFactories {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /** Run once on a node just created: a deactivated node must not be applied to. */
    public static final Function1 initializer = node -> {
        if (((LayoutNode) node).isDeactivated()) {
            throw new IllegalStateException("Apply is called on a deactivated node");
        }
        return Unit.INSTANCE;
    };

    private ComposeNodeFactories() {
    }
}
