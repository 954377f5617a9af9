package prefs

import edits.TransformCall

/**
 * Stands for the library's internal edit step of DataStore's Preferences that R8 merged into
 * app/base/SuspendTaskRunner; the program never constructs it. Runs the call on a copy of the
 * stored snapshot and hands that copy back as the new data.
 */
class EditTransform(
    private val call: TransformCall,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (PreferenceSnapshot) -> PreferenceSnapshot {
    override suspend fun invoke(snapshot: PreferenceSnapshot): PreferenceSnapshot {
        val edited = snapshot.copy()
        call.invoke(edited)
        return edited
    }
}
