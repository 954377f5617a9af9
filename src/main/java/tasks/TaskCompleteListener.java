package tasks;

/** Stands for Play services' OnCompleteListener: told when a task completes, whatever its outcome. */
public interface TaskCompleteListener {
    void onTaskComplete(PendingTask task);
}
