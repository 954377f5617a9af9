/*
 * Holds one shared input mask, built lazily from FieldUtilsKtKt.getMask. getAppComponent returns
 * it as a MaskImpl.
 */
package app.ui.helpers;

import support2.NullChecks;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.tinkoff.decoro.MaskImpl;
import ru.zalvevel.slp.util.FieldUtilsKtKt;

public abstract class AppComponentHolder {
    /**
     * The shared phone mask: created once on first getValue, then reused.
     */
    public static final Lazy appComponentLazy = LazyKt.lazy(FieldUtilsKtKt::getMask);

    /**
     * Throws through NullChecks if the lazy value is null. A value of another type fails the cast
     * with ClassCastException.
     */
    public static final MaskImpl getAppComponent() {
        Object value = appComponentLazy.getValue();
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (MaskImpl) value;
    }
}
