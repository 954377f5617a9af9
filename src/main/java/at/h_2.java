package at;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;
import kotlinx.coroutines.rx2.RxMaybeKt;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * kotlinx-coroutines' reactive bridges merged under one renamed name: kind 1 is a flow as a
 * Publisher (asPublisher, collected in the context), kind 2 rxMaybe's subscription, running the
 * suspending block in the context for each subscriber.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements Publisher, MaybeOnSubscribe {
    public final int kind;
    public final CoroutineContext context;
    public final Object source;

    public h_2(int kind, CoroutineContext context, Object source) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        ReactiveFlowKt.asPublisher((Flow) source, context).subscribe(subscriber);
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        Disposable disposable = RxMaybeKt.rxMaybe(context, (Function2) source)
                .subscribe(value -> emitter.onSuccess(value), error -> emitter.onError((Throwable) error), () -> emitter.onComplete());
        emitter.setDisposable(disposable);
    }
}
