package app.taxi.db;

/**
 * Stands for a library internal that R8 merged into app.factory.FragmentFactory, whose kind 23 builds
 * it from an app.ui.compose.d1_2 and a float; the program never constructs that kind.
 */
public final class l1_2 {
    public final app.ui.compose.d1_2 a;
    public final float b;

    public l1_2(app.ui.compose.d1_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}
