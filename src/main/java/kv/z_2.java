package kv;

/**
 * Stands for a library internal that R8 merged into app.factory.FragmentFactory, whose kind 21 calls
 * U(); the program never constructs it.
 */
public interface z_2 {
    Object U();
}
