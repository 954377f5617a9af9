package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Renamed library helpers merged into one class. m is Hilt's
 * BroadcastReceiverComponentManager.generatedComponent: the component of the application that
 * the context belongs to, which a receiver casts to its entry point. z joins two coroutine contexts
 * (CoroutineContext.plus); o and w are an element's get and minusKey.
 */
public final class j5_2 {
    private j5_2() {
    }

    public static Object m(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    /** c is kotlinx-coroutines-rx2's Completable await. */
    public static Object c(Object completable, Object continuation) {
        return kotlinx.coroutines.rx2.RxAwaitKt.await((io.reactivex.CompletableSource) completable, (kotlin.coroutines.Continuation) continuation);
    }

    /** e is awaitClose on a producer scope, with block run once the channel closes. */
    public static Object e(Object scope, Object block, Object continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose((kotlinx.coroutines.channels.ProducerScope) scope, (kotlin.jvm.functions.Function0) block, (kotlin.coroutines.Continuation) continuation);
    }

    public static kotlin.coroutines.CoroutineContext z(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * z, o and w for a context element under its renamed name (aj.f): plus, get and minusKey as the
     * library's own elements do them.
     */
    public static aj.h_2 z(aj.f element, aj.h_2 context) {
        return coroutines.context.h_2.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    public static aj.f o(aj.f element, aj.g_2 key) {
        return (aj.f) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static aj.h_2 w(aj.f element, aj.g_2 key) {
        return coroutines.context.h_2.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }
}
