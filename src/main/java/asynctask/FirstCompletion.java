package asynctask;

/**
 * Stands for the Play services tasks' "first of several tasks" internal: holder keeps the task it
 * completes. The program never constructs it.
 */
public final class FirstCompletion {
    public final Object holder;

    public FirstCompletion(Object holder) {
        this.holder = holder;
    }
}
