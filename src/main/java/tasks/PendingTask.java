package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Play services' task as R8 merged it under this name: a result set once (setException here) that
 * continuations follow. Each member hands on to a real Task, made by a TaskCompletionSource or
 * given.
 */
public final class PendingTask {
    private final TaskCompletionSource<Object> source;
    public final Task<Object> task;

    public PendingTask() {
        source = new TaskCompletionSource<>();
        task = source.getTask();
    }

    @SuppressWarnings("unchecked")
    public PendingTask(Task<?> task) {
        source = null;
        this.task = (Task<Object>) task;
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    public PendingTask continueWith(Executor executor, Continuation<Object, ?> continuation) {
        return new PendingTask(task.continueWith(executor, continuation));
    }

    public PendingTask continueWithTask(Executor executor, Continuation<Object, Task<Object>> continuation) {
        return new PendingTask(task.continueWithTask(executor, continuation));
    }
}
