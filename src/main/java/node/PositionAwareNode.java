package node;

/** Stands for Compose's global-position-aware modifier node (equipment.MultiHolder): told the coordinates once placed. */
public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
