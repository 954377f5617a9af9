package textlayout;

/**
 * Stands for Compose's text-field selection manager that R8 merged into com.bumptech.glide.f: the
 * field's layout state and where each selection handle is (an offset packed as two floats). The
 * program never constructs it.
 */
public final class SelectionManager {
    public LayoutStateHolder layoutState;
    public long startHandlePosition;
    public long endHandlePosition;

    public long handlePosition(boolean isStart) {
        return isStart ? startHandlePosition : endHandlePosition;
    }
}
