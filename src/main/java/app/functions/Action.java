package app.functions;

/** RxJava's Action (run) under the name the merged callbacks (app/scope/CctTransportTask) implement. */
public interface Action extends io.reactivex.functions.Action {
    @Override
    void run();
}
