/*
 * Subject whose observers, signals and status queries all go to one inner PublishSubject created
 * with it, so it behaves as a publish subject and does not replay past values.
 */
package subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** RxJava's PublishSubject under its renamed name: every call hands on to the subject it holds. */
public final class EventSubject extends Subject<Object> {
    public final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // A new observer gets only values sent after it subscribes.
        subject.subscribe(observer);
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
        // After onError or onComplete the inner subject is terminal, and later observers receive
        // just that terminal signal.
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
