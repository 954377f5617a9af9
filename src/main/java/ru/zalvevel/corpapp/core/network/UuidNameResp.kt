/*
 * Gson-mapped reply carrying an optional uid, an optional uuid and a name, compared field by
 * field.
 */
package ru.zalvevel.corpapp.core.network

import com.google.gson.annotations.SerializedName

class UuidNameResp(
    @SerializedName("uid")
    val uid: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("name")
    val name: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UuidNameResp) return false

        if (uid != other.uid) return false
        if (uuid != other.uuid) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Kotlin's nullable hashCode gives 0 for null, so null ids hash without throwing and objects
     * that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "UuidNameResp(uid=$uid, uuid=$uuid, name=$name)"
    }
}
