/*
 * Gson-mapped vaccine catalogue group listing the vaccines it contains.
 */
package ru.zalvevel.corpapp.core.network.api.vaccines

import com.google.gson.annotations.SerializedName

data class VaccinesGroup(
    @SerializedName("group") val groupName: String,
    @SerializedName("groupID") val groupId: String,
    @SerializedName("vaccines") val vaccines: List<Vaccine>
) {
    /**
     * Catalogue entry pairing a vaccine ID with its name.
     */
    data class Vaccine(
        @SerializedName("vaccineID") val uuid: String,
        @SerializedName("vaccine") val name: String
    )
}
