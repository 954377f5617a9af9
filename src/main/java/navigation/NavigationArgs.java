package navigation;

/**
 * The navigation library's NavArgs under the name the generated screen arguments implement.
 */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
