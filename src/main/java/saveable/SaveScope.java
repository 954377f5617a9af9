package saveable;

/** Stands for Compose's SaverScope as the merged list saver reads it: its value check. */
public final class SaveScope {
    public final SaveableValue validator;

    public SaveScope(SaveableValue validator) {
        this.validator = validator;
    }
}
