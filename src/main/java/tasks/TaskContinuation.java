package tasks;

/** Play services' SuccessContinuation as equipment.MultiHolder (kind 11) implements it: the next task from a result. */
public interface TaskContinuation {
    PendingTask then(Object result) throws Exception;
}
