package edits

import prefs.PreferenceSnapshot

/**
 * Stands for the library's internal call of an edit's transform that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it. Passes the snapshot being edited to
 * the transform.
 */
class TransformCall(
    private val transform: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(snapshot: PreferenceSnapshot) {
        (transform as Function1<PreferenceSnapshot, Any?>).invoke(snapshot)
    }
}
