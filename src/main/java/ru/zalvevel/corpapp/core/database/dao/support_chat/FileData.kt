/*
 * Attachment of a support chat message, with mutable download and upload flags and a local uri,
 * classified by its content type.
 */
package ru.zalvevel.corpapp.core.database.dao.support_chat

data class FileData(
    val id: String,
    val name: String,
    val size: Long,
    val contentType: String,
    var downloading: Boolean,
    var downloadError: Boolean,
    var uploaded: Boolean,
    var uri: String?
) {
    enum class Type {
        IMAGE,
        VIDEO,
        FILE
    }

    /**
     * Substrings are checked in order: "image/png" gives IMAGE, "video/mp4" gives VIDEO, and
     * anything else gives FILE.
     */
    val type: Type
        get() = when {
            contentType.contains("image") -> Type.IMAGE
            contentType.contains("video") -> Type.VIDEO
            else -> Type.FILE
        }
}
