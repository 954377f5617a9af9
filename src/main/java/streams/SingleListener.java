package streams;

/** RxJava's SingleObserver under the name valratra.CallbackObserver signals. */
public interface SingleListener extends io.reactivex.SingleObserver<Object> {
}
