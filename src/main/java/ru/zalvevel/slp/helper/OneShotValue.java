/*
 * Gives out its value at most once: the first getIfNotConsumed or take marks it consumed and
 * returns the value, and every later call returns null. A null value therefore looks the same as
 * an already consumed one.
 */
package ru.zalvevel.slp.helper;

public final class OneShotValue<T> {
    public final T value;
    public boolean consumed;

    public OneShotValue(T data) {
        super();
        this.value = data;
    }

    public final T getIfNotConsumed() {
        T obj;
        if (this.consumed) {
            obj = null;
        } else {
            this.consumed = true;
            obj = this.value;
        }
        return obj;
    }

    /** getIfNotConsumed under the name most callers use. */
    public final T take() {
        return getIfNotConsumed();
    }
}
