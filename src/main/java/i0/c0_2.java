package i0;

import java.util.List;

/**
 * Stands for the lazy layout's pinned item list as app/coroutines/ComposeLambda kind 8 (never
 * built) reads it: a the pinned items, get one of them.
 */
public abstract class c0_2 {
    public List a;

    public abstract Object get(int index);
}
