package saveable;

/** Stands for Compose's SaverScope check: whether a value can be stored in a Bundle. */
public interface SaveableValue {
    boolean canSave(Object value);
}
