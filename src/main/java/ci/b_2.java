package ci;

import io.reactivex.disposables.Disposable;

/**
 * RxJava's DisposableHelper under its renamed name: a disposes a subscription.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Object disposable) {
        ((Disposable) disposable).dispose();
    }
}
