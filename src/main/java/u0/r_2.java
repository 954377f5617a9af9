package u0;

/**
 * Stands for the Compose text input's internal input session that R8 merged into
 * app.factories.FactoryProvider (kind 7 opens an input connection on its view); the program never
 * constructs it. a is the view it edits.
 */
public class r_2 {
    public final android.view.View a;

    public r_2(android.view.View view) {
        this.a = view;
    }
}
