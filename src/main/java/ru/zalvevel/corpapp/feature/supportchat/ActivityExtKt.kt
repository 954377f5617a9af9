/*
 * Opens a support chat attachment from an Activity. Images go to the photo gallery screen with
 * that single uri, while videos and other files go to whichever installed app can view their
 * content type.
 */
package ru.zalvevel.corpapp.feature.supportchat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData
import ixnorex.PhotoGallery

fun Activity.openFile(file: FileData) {
    when (file.type) {
        FileData.Type.IMAGE -> {
            PhotoGallery.`startPhotoGalleryActivity$default`(this, listOf(file.uri!!), null, 0, 4)
        }

        FileData.Type.VIDEO,
        FileData.Type.FILE -> {
            // A uri starting with "content" is already a content URI and is parsed as it is. A
            // plain file path is turned into a content URI through this app's file provider, so
            // the viewer app can be granted read access.
            val uri = if (file.uri!!.startsWith("content")) {
                Uri.parse(file.uri!!)
            } else {
                FileProvider.getUriForFile(
                    this,
                    "${packageName}.file_provider",
                    File(file.uri!!),
                )
            }
            val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            intent.setDataAndType(uri, file.contentType)
            // If no app can handle the type, nothing is started, so no ActivityNotFoundException
            // is thrown.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
