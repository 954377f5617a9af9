package extensions

import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens a deep link of the graph, only while the given destination is current (a screen already
 * left does nothing).
 */
fun NavController.navigateDeepLink(deepLink: String, currentDestinationId: Int) {
    if (currentDestination?.id == currentDestinationId) {
        navigate(Uri.parse(deepLink))
    }
}
