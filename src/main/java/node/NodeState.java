package node;

/** Stands for Compose's layout-node states (equipment.MultiHolder reads Idle). */
public enum NodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
