package s0;

/**
 * Stands for Compose's text context menu data provider as app/async/FactorySupplier kind 17 (never
 * built) calls it: J gives the menu's data. The program never constructs it.
 */
public interface d_2 {
    Object J();
}
