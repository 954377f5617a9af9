package b0;

/** Stands for the value app/coroutines/ComposeLambda (kind 3) recomposes its content for; nothing of it is read there. */
public final class d_2 {
}
