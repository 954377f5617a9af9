package r7;

/**
 * Stands for WorkManager's internal WorkSpec that R8 merged into the hubs (app.async.SuspendBlock
 * kind 4 tracks its constraints); the program never constructs that kind. c is the work's id (as
 * app.workmanager.StartWorkCallable reads it), j its constraints.
 */
public final class m_2 {
    public final String c;
    public final j7.f j;

    public m_2(String id, j7.f constraints) {
        this.c = id;
        this.j = constraints;
    }
}
