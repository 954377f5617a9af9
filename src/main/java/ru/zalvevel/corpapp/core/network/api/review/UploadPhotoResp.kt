/*
 * Gson response from a photo upload, holding the stored file name.
 */
package ru.zalvevel.corpapp.core.network.api.review

import com.google.gson.annotations.SerializedName

data class UploadPhotoResp(
    @SerializedName("file_name")
    val fileUuid: String
)
