package app.continuations;

/**
 * The navigation library's NavArgs marker under the other name some generated screen arguments use.
 */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
