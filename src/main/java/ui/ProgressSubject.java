package ui;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The progress of an app download (ru.zalvevel.corpapp.feature.apps.AppsManager's resultSubject):
 * the download hands each progress, its end or its failure to it; e(strategy) gives what it
 * receives from then on as a Flowable (under its renamed name xh.c_2) with that backpressure
 * strategy (its ordinal: 4 keeps the latest).
 */
public final class ProgressSubject implements Observer<Object> {
    private final PublishSubject<Object> subject = PublishSubject.create();

    public xh.c_2 e(int backpressureStrategy) {
        return xh.c_2.of(subject.toFlowable(BackpressureStrategy.values()[backpressureStrategy]));
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
