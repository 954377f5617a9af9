package o;

/**
 * Stands for a merged holder whose a is the user storage, as app/async/FactorySupplier kind 28
 * (never built) reads it. The program never constructs it.
 */
public class f3_2 {
    public Object a;
}
