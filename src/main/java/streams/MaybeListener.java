package streams;

/** RxJava's MaybeObserver under the name valratra.CallbackObserver signals. */
public interface MaybeListener extends io.reactivex.MaybeObserver<Object> {
}
