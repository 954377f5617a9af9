package jobs;

/** Stands for kotlinx.coroutines' CancellableContinuation as the merged code resumes it. */
public interface ResultSink {
    void resume(Object value);
}
