package equipment;

/** Play services' OnCompleteListener (tasks.TaskCompleteListener) under the name MultiHolder (kind 6) implements. */
public interface CompletionListener extends tasks.TaskCompleteListener {
}
