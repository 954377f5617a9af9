package applicationattachments

import android.content.Context
import app.database2.LambdaDispatcher
import app.model.ApplicationDao
import app.model.FileData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import util.AppHelpers

/**
 * Fetches an application's attached files that are stored without a local copy (app/disease/SuspendDispatcher
 * kind 15, for the applications view model): each file's bytes come from the applications API, are written to
 * "<uuid>.<type>" in the app's files folder, and the stored row is saved again with that path as its uri, the
 * way an uploaded photo is stored.
 */
class ApplicationAttachmentsLoader(
    private val context: Context,
    private val api: ApplicationsApi,
    private val dao: ApplicationDao,
) {
    /** Launches one download per file in [scope]; a failure fails the scope, which cancels the others. */
    fun downloadAll(scope: CoroutineScope, files: List<*>) {
        for (item in files) {
            val file = item as FileData
            scope.launch(Dispatchers.IO) {
                val body = api.downloadFile(uuid = file.uuid, name = file.name, type = file.type)
                val target = File(context.filesDir, "${file.uuid}.${file.type}")
                target.writeBytes(body.bytes())
                val saved = FileData(file.uuid, file.applicationUuid, file.name, file.type, file.order, target.absolutePath)
                AppHelpers.runDbQueryWithContext(dao.database, LambdaDispatcher(10, dao, saved), false, true)
            }
        }
    }
}
