package app.fonts

import android.database.Cursor
import android.net.Uri

/**
 * A font provider's content query over one ContentProviderClient (androidx.core keeps its own
 * wrapper for this private), under the name the merged app.dispatch2.Adapter implements.
 */
interface ContentQuery {
    fun query(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor?

    fun close()
}
