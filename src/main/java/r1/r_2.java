package r1;

/**
 * Stands for one scope map of Compose's SnapshotStateObserver as app/async/FactorySupplier kind 25
 * (never built) reads it: a is the onChanged callback, g the set of scopes invalidated since the last
 * send. The program never constructs it.
 */
public class r_2 {
    public kotlin.jvm.functions.Function1 a;
    public belveren.e0_2 g;
}
