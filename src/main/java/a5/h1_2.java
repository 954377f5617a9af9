package a5;

/**
 * Stands for DataStore's state of its in-memory data (the sealed State type), a library internal
 * type that R8 merged into app/coroutines/TaskCoroutine (kind 3) and app/shared/ComponentHolder;
 * the program never constructs it. Its kinds are c_2 (data), z0_2 (read failure), i1_2 (not read
 * yet) and app.store.FinalState (the store is closed).
 */
public abstract class h1_2 {
}
