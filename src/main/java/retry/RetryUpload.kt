package retry

import app.applications2.ApplicationsViewModel

/**
 * The retry action of the upload error dialog (SuspendTask kind 3): attaches the same file to the
 * application again. [kind] is the index its builder passes (7).
 */
class RetryUpload(
    val viewModel: ApplicationsViewModel,
    val path: String,
    val fileName: String,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        viewModel.attachFile(path, fileName)
        return Unit
    }
}
