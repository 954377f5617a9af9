package app.continuation;

/**
 * Stands for the library's start, stop and reset callbacks as app/continuation/CallbackAdapter,
 * merged here by R8, implements them (which library type is not identified); no built code
 * registers one.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onReset();
}
