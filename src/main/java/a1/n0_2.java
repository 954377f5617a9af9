package a1;

/**
 * Stands for Compose material's ripple node, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 2); the program never constructs it. Kind 2 only hands it to
 * the interaction collector a1.j0_2 together with the interactions it tracks.
 */
public class n0_2 {
}
