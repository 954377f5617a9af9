package concurrency;

/**
 * Stands for the crash reporter's background workers that R8 merged into equipment.MultiHolder
 * (kind 11): worker's executor runs the settings request. The program never constructs it.
 */
public final class BackgroundTasks {
    public final ExecutorHolder worker;

    public BackgroundTasks(ExecutorHolder worker) {
        this.worker = worker;
    }
}
