package r1;

/**
 * Stands for Compose's SnapshotStateObserver as app/async/FactorySupplier kind 25 (its send of
 * pending changes, never built) reads it: g is the lock over the scope maps f_2, c says a send is
 * running, b() drains the changes applied meanwhile and says whether any scope was invalidated. The
 * program never constructs it.
 */
public abstract class s {
    public Object g;
    public boolean c;
    public g1.e_2 f_2;

    public abstract boolean b();
}
