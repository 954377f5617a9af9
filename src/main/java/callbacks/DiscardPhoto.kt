package callbacks

import java.io.File

/**
 * The discard action of the upload error dialog (SuspendTask kind 3): deletes the photo file that
 * failed to upload. [kind] is the index its builder passes (1).
 */
class DiscardPhoto(val path: String, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        File(path).delete()
        return Unit
    }
}
