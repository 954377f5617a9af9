package x5;

import androidx.navigation.NavArgs;

/**
 * The navigation library's NavArgs marker interface under its renamed name.
 */
public interface g_2 extends NavArgs {
}
