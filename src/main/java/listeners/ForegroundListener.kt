package listeners

import android.util.Log
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions

/**
 * Told when the Firebase app that sessions follow is deleted: from then on no session data is
 * collected. kind is the merged lambda's number.
 */
class ForegroundListener(val kind: Int) : FirebaseAppLifecycleListener {
    override fun onDeleted(firebaseAppName: String, options: FirebaseOptions) {
        Log.w("FirebaseSessions", "The app $firebaseAppName was deleted; sessions stop collecting data.")
    }
}
