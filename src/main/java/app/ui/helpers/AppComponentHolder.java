package app.ui.helpers;

import support2.NullChecks;

import di.AppComponent;

import lazyvalues.LazyValue;

import providers.LocalDateConverters;
import providers.ShowListenerAlt;

public abstract class AppComponentHolder {
    /**
     * Created once on first getValue, then reused.
     */
    public static final LazyValue appComponentLazy = LocalDateConverters.lazy(new ShowListenerAlt(8));

    public static final AppComponent getAppComponent() {
        Object value = appComponentLazy.getValue();
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppComponent) value;
    }
}
