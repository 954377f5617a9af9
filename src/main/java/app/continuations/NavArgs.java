package app.continuations;

/**
 * The navigation library's NavArgs marker under the name these files use.
 */
public interface NavArgs extends androidx.navigation.NavArgs {
}
