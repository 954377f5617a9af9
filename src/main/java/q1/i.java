package q1;

/**
 * Stands for a saved-state provider's owner as app/async/FactorySupplier kind 21 (never built) reads
 * it: c is the source whose state goes into the bundle. The program never constructs it.
 */
public class i {
    public androidx.sqlite.SQLiteDriver c;
}
