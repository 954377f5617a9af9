package a1;

/**
 * Stands for two library lambdas R8 merged into one class, as app/coroutines/ComposeLambda builds
 * them in kinds the program never builds: the lazy list's placement block (kind 8: invalidator,
 * positioned items, sticky items, lookahead) and the text field's menu action (kind 22: state,
 * scope, context, 29). Only the captured values are kept.
 */
public final class k1_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final int e;

    public k1_2(Object invalidator, Object positionedItems, Object stickyItems, boolean isLookingAhead) {
        this.a = invalidator;
        this.b = positionedItems;
        this.c = stickyItems;
        this.d = isLookingAhead;
        this.e = 8;
    }

    public k1_2(Object state, Object scope, Object context, int kind) {
        this.a = state;
        this.b = scope;
        this.c = context;
        this.d = false;
        this.e = kind;
    }
}
