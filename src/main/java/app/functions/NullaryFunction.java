package app.functions;

/**
 * Kotlin's Function0 under the name these files use: implementers write invoke themselves, and a
 * hands on to it, so the function also serves where the renamed kj.a_2 is taken (dialog actions).
 */
public interface NullaryFunction extends kj.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
