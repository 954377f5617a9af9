package t2;

/** A layout node's factory (see app.node.NodeUpdater). */
public interface v_2 extends app.node.NodeUpdater {
}
