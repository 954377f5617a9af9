package loading;

/**
 * Stands for the loader library's loader that R8 merged into equipment.MultiHolder (kind 3): its
 * listener, state flags and running tasks, which the dump prints. The program never constructs it.
 */
public final class DataLoader {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset;
    public Object task;
    public Object cancellingTask;
}
