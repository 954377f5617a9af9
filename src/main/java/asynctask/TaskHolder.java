package asynctask;

/** Stands for a Play services tasks internal that holds a task (task); the program never constructs it. */
public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
