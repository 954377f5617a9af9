package slots;

/** Stands for Compose's SubcomposeLayoutState as milarex.FragmentProviderLambda (kind 19) reads it: its state. */
public interface SlotStateHolder {
    SlotState getState();
}
