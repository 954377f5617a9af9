/*
 * Holds one employee as Gson parses it from the employees service. Each property is bound through
 * its SerializedName key, so renaming a Kotlin property keeps parsing intact but editing a key
 * does not. Phone and email fields are nullable lists that callers must check.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import com.google.gson.annotations.SerializedName

data class EmployeeResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("full_name")
    val name: String,
    @SerializedName("job_title")
    val position: String,
    @SerializedName("manager_id")
    val managerId: String?,
    @SerializedName("manager_fullname")
    val managerName: String?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("inner_phones")
    val internalPhones: List<String>?,
    @SerializedName("phones")
    val businessPhones: List<String>?,
    @SerializedName("private_phones")
    val privatePhones: List<String>?,
    @SerializedName("email")
    val emails: List<String>?
)
