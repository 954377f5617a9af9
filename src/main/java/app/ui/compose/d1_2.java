package app.ui.compose;

/**
 * Stands for a library internal that R8 merged into app.factory.FragmentFactory, whose kind 23 wraps
 * it in an app.taxi.db.l1_2; the program never constructs it.
 */
public interface d1_2 {
}
