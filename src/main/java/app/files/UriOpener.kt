// Another version's URI opener; no caller of this version builds this case (SuspendDispatcher
// kind 1). Kept so the merged hub compiles.
package app.files

import android.net.Uri

class UriOpener(val launcher: Launcher) {
    fun interface Launcher {
        fun open(uri: Uri)
    }
}
