package a5;

/**
 * Stands for DataStore's ReadException state, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 3); the program never constructs it. b is the failure the read
 * gave.
 */
public final class z0_2 extends h1_2 {
    public final Throwable b;

    public z0_2(Throwable readException) {
        b = readException;
    }
}
