package a5;

/**
 * Stands for DataStore's UnInitialized state (nothing read yet), a library internal type that R8
 * merged into app/coroutines/TaskCoroutine (kind 3); the program never constructs it.
 */
public final class i1_2 extends h1_2 {
}
