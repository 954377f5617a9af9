package n7;

/**
 * Stands for WorkManager's internal listener of constraint states that R8 merged into
 * app.async.SuspendBlock kind 4; the program never constructs that kind. a receives the new
 * state of a work spec's constraints.
 */
public interface f {
    void a(r7.m_2 spec, Object state);
}
