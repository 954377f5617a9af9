package u0;

/**
 * Stands for the Compose text input's internal input method manager that R8 merged into
 * app.factories.FactoryProvider (kind 6 looks the service up from its view); the program never
 * constructs it. a_4 is the view it serves.
 */
public class k_2 {
    public final Object a_4;

    public k_2(Object view) {
        this.a_4 = view;
    }
}
