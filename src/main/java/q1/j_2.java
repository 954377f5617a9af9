package q1;

/**
 * Stands for Compose's Saver as app/async/FactorySupplier kind 20 (rememberSaveable's value
 * provider, never built) calls it: h saves the value within the given scope. The program never
 * constructs it.
 */
public interface j_2 {
    Object h(Object scope, Object value);
}
