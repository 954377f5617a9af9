package app.continuation;

/**
 * Stands for a Compose runtime internal holder that R8 merged into app.data.dao.DaoDispatcher
 * (kind 26 runs its pending action, when one is set); the program never constructs it.
 */
public class d1_2 {
    public kotlin.jvm.functions.Function0 a;
}
