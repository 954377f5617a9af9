package i0;

/** Stands for the lazy-layout item scope app/coroutines/ComposeLambda (kind 9) hands to its item content; nothing of it is read there. */
public final class n0_2 {
}
