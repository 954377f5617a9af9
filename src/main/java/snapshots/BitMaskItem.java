package snapshots;

/**
 * Stands for Compose's state object with reader kinds (StateObjectImpl): matches tells whether it
 * was read by a reader of the given kind (1 composition, 4 snapshot flow).
 */
public class BitMaskItem {
    public int readerKinds;

    public boolean matches(int kind) {
        return (readerKinds & kind) != 0;
    }
}
