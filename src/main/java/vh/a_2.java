package vh;

/**
 * Hilt's marker for a generated component, under the name the program's components implement.
 */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
