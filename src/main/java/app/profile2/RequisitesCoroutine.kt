/*
 * Runs one of four jobs for the profile screen, chosen by kind: download and save the bank
 * requisites file, collect the stored vaccines, sync the vaccines, or upload the held requisites
 * bytes. The file and upload jobs set loadingState and reset it in finally, and they report
 * failures through handleError. The file path and the uploaded bytes are shared through
 * requisitesFileName and requisitesData on the view model.
 */
package app.profile2

import android.content.Context
import app.animation.ListCollector
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.OneShotValue
import com.google.android.gms.internal.measurement.b4_2
import java.io.File
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException

class RequisitesCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // kind selects the job: 0 saves the requisites file, 1 observes stored vaccines, 3 syncs
        // the stored vaccines with the server's, and any other value uploads the held requisites bytes.
        when (kind) {
            0 -> saveRequisitesFile()
            1 -> observeVaccines()
            3 -> syncVaccines()
            else -> uploadRequisites()
        }
    }

    /**
     * Downloads the requisites and writes them to a new file in the external cache. The absolute
     * path is stored in requisitesFileName and emitted through requisitesState. An unsuccessful
     * response becomes an HttpException, and a null body throws; both reach handleError.
     */
    private suspend fun saveRequisitesFile() {
        val ctx: Context = viewModel.context
        viewModel.loadingState.value = true
        try {
            val wrapper = viewModel.userApi.downloadBankAccount()
            if (!wrapper.isSuccessful) {
                throw HttpException(wrapper)
            }
            val response = wrapper.body()!!
            // Remove previously saved requisites files
            try {
                val externalCacheDir: File? = ctx.externalCacheDir
                if (externalCacheDir != null) {
                    val files: Array<File>? = externalCacheDir.listFiles()
                    if (files != null) {
                        for (f in files) {
                            if (f.name.startsWith("requisites_", false)) {
                                f.delete()
                            }
                        }
                    }
                }
            } catch (th2: Throwable) {
                Timber.d(th2)
            }
            // The name carries the current epoch second, so two saves within the same second
            // produce the same name.
            val newFileName: String = "requisites_" + OffsetDateTime.now().toEpochSecond() + ".jpg"
            val newFile = File(ctx.externalCacheDir, newFileName)
            newFile.writeBytes(response.bytes())
            viewModel.requisitesFileName = newFile.absolutePath
            viewModel.loadingState.value = false
            val fileName: String = viewModel.requisitesFileName!!
            viewModel.requisitesState.value = OneShotValue(fileName)
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.loadingState.value = false
        }
    }

    /**
     * Collects the database's vaccine flow until the scope is cancelled. Cancellation ends the job
     * quietly, and other errors are only logged, never shown to the user.
     */
    private suspend fun observeVaccines() {
        try {
            (viewModel.profileDao as app.profile.AppDatabase).observeVaccines().collect(ListCollector(25, viewModel))
        } catch (th: Throwable) {
            if (th !is CancellationException) {
                Timber.d(th)
            }
        }
    }

    /** The stored vaccines become the user's list on the server (at start and from the load-vaccination button). */
    private suspend fun syncVaccines() {
        try {
            viewModel.preferences.syncVaccines()
        } catch (th: Throwable) {
            // A cancelled sync is not passed to handleError.
            if (th !is CancellationException) {
                viewModel.handleError(th, true, true)
            }
        }
    }

    /**
     * Sends the held bytes as a request body with no content type and then shows the uploaded
     * alert. If requisitesData is null, the !! throws, and the error goes to handleError.
     */
    private suspend fun uploadRequisites() {
        viewModel.loadingState.value = true
        try {
            val bytes: ByteArray = viewModel.requisitesData!!
            val body = bytes.toRequestBody(null, 0, bytes.size)
            viewModel.userApi.uploadBankAccount(body = body)
            // Both fields are cleared only after the upload returns, so a failed upload keeps the
            // bytes for another attempt.
            viewModel.requisitesData = null
            viewModel.requisitesFileName = null
            val s: String = b4_2.C().getString(R.string.profile_requisites_uploaded)
            viewModel.alertState.value = OneShotValue(s)
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
