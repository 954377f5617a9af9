package a5;

/**
 * Stands for DataStore's Data state, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 3) and app/shared/ComponentHolder; the program never constructs
 * it. b is the data that was read and version the store's version it was read at.
 */
public final class c_2 extends h1_2 {
    public final Object b;
    public final int version;

    public c_2(Object value, int version) {
        b = value;
        this.version = version;
    }
}
