package em;

/**
 * Stands for Room's ConnectionElementKey (the context key a pooled connection is held under) as
 * app/async/ResumeState, the state of the connection pool's useConnection, keeps it; the program
 * never constructs it.
 */
public interface e_2 {
}
