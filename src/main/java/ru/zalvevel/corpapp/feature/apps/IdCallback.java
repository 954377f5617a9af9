/*
 * Binds a fixed int id to a one-argument callback, so invoking it with no arguments calls the
 * callback with the boxed id and returns Unit.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IdCallback implements Function0 {
    public final Function1 callback;
    public final int id;

    public IdCallback(Function1 function1, int i) {
        this.callback = function1;
        this.id = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.id));
        return Unit.INSTANCE;
    }
}
