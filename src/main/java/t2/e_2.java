package t2;

/**
 * ComposeUiNode's companion members under their short names: b the node factory, c the modifier
 * setter, d the composition locals setter, e the measure policy setter, f the key hash setter
 * and g the block run on a node once it is set up (see app.node.ComposeNodeFactories).
 */
public final class e_2 {
    public static final v_2 b = () -> app.node.ComposeNodeFactories.CONSTRUCTOR.invoke();
    public static final d_2 c = (node, value) -> app.node.ComposeNodeFactories.SET_MODIFIER.invoke(node, value);
    public static final d_2 d = (node, value) -> app.node.ComposeNodeFactories.SET_LOCAL_MAP.invoke(node, value);
    public static final d_2 e = (node, value) -> app.node.ComposeNodeFactories.SET_MEASURE_POLICY.invoke(node, value);
    public static final d_2 f = (node, value) -> app.node.ComposeNodeFactories.SET_KEY_HASH.invoke(node, value);
    public static final c_2 g = node -> app.node.ComposeNodeFactories.ON_ATTACH.invoke(node);

    private e_2() {
    }
}
