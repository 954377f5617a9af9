package com.huawei.hms.activity;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/**
 * An R8-merged class of small callbacks whose renamed name collides with HMS's package (not HMS):
 * a is its kind. Kind 26 is RxJava's empty action, the onComplete of the calendar, restaurant
 * record and record-items subscriptions (run hands on to Functions.EMPTY_ACTION). The other kinds
 * are read only for a: 8, Compose's text-inclusion strategy (coroutine/lambdas/LambdaDispatcher
 * kind 6), and Firebase's library-version extractors (app/core2/SwitchingRunnable); the program
 * builds only kind 26.
 */
public final class a_2 implements Action {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }

    @Override
    public void run() throws Exception {
        Functions.EMPTY_ACTION.run();
    }
}
