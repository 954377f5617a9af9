package app.taxi.db;

/**
 * Stands for a library internal that R8 merged into app.factory.FragmentFactory, whose kind 24 reads
 * its value with d(); the program never constructs that kind.
 */
public interface r0_2 {
    Object d();
}
