package app.continuations;

/**
 * The navigation library's NavArgs marker under its short renamed name.
 */
public interface g_2 extends androidx.navigation.NavArgs {
}
