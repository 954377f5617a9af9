package streams;

/** RxJava's CompletableObserver under the name valratra.CallbackObserver signals. */
public interface CompletionObserver extends io.reactivex.CompletableObserver {
}
