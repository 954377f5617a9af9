package app.functions;

/** RxJava's Function (apply) under the name the merged callbacks (app/scope/CctTransportTask) implement. */
public interface ValueFunction extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
