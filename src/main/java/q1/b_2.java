package q1;

/**
 * Stands for Compose's holder behind rememberSaveable as app/async/FactorySupplier kind 20 (never
 * built) reads it: a is the saver, d the current value. The program never constructs it.
 */
public class b_2 {
    public j_2 a;
    public Object d;
}
