package actions;

import io.reactivex.Maybe;

/**
 * RxJava's Maybe-to-Single with a default, as R8 merged it under this name (kind 2, the only one the
 * files build): create() waits for the Maybe and gives its value, or the default when it completes
 * empty (restaurant.dish.DishDataHandler: the stored cart settings, or empty ones for the menu).
 */
public final class StateAction {
    public final int kind;
    public final Maybe source;
    public final Object defaultValue;

    public StateAction(int kind, Maybe source, Object defaultValue) {
        this.kind = kind;
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Object create() {
        return source.toSingle(defaultValue).blockingGet();
    }
}
