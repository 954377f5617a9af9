package yj;

/**
 * Stands for the failed result of kotlinx.coroutines' non-suspending channel send, a library
 * internal type that R8 merged into the hubs; the program never constructs it.
 */
public class k_2 {
    @Override
    public String toString() {
        return "Failed";
    }
}
