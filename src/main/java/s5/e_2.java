package s5;

/**
 * Lifecycle's ViewModelInitializer under its renamed name, with what app.flow2.ViewModelFactory's
 * initializer kind reads: a the view model's Kotlin class, b the function that builds it from
 * the creation extras.
 */
public final class e_2 {
    public final lj.f a;
    public final kotlin.jvm.functions.Function1 b;

    public e_2(lj.f clazz, kotlin.jvm.functions.Function1 initializer) {
        this.a = clazz;
        this.b = initializer;
    }
}
