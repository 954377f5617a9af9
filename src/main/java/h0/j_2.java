package h0;

/**
 * Stands for the lazy list's item provider as app/coroutines/ComposeLambda kinds 7 and 8 (never
 * built) read it: c() the item count, d(index) an item's key, the field c the child constraints
 * and d the key-to-index map.
 */
public abstract class j_2 {
    public c_2 c;
    public KeyIndexMap d;

    public abstract int c();

    public abstract Object d(int index);

    /** Stands for the lazy layout's key-to-index map: h the index of a key, or -1. */
    public interface KeyIndexMap {
        int h(Object key);
    }
}
