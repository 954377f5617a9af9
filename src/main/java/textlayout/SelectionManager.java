package textlayout;

/**
 * Stands for Compose's text-field selection manager that R8 merged into com.bumptech.glide.f: the
 * field's layout state and where a selection handle is (an offset packed as two floats). The
 * program never constructs it.
 */
public abstract class SelectionManager {
    public LayoutStateHolder layoutState;

    public abstract long handlePosition(boolean isStart);
}
