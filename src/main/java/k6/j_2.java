package k6;

/**
 * Stands for Room's change to a table's tracking, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 26); the program never constructs it: ADD starts tracking the
 * table, REMOVE stops it and NO_OP leaves it as it is.
 */
public enum j_2 {
    NO_OP,
    ADD,
    REMOVE
}
