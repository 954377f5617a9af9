package callbacks;

/** The optional callback app/coroutines/DispatchingLambda (default kind) tells of each value after its sink. */
public interface ValueCallback {
    void onValue(Object value);
}
