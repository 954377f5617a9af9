package ru.zalvevel.corpapp.core.network.api.employees

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import com.google.gson.annotations.SerializedName

data class ProfileResp(
    @SerializedName("id") val id: String,
    @SerializedName("full_name") val name: String,
    @SerializedName("is_manager") val isManager: Boolean?,
    @SerializedName("can_call_taxi") val canCallTaxi: Boolean?,
    @SerializedName("company") val company: Map<String, Any>,
    @SerializedName("job_title") val jobTitle: Map<String, Any>,
    @SerializedName("hired_at") val hiredAtString: String,
    @SerializedName("department") val department: Map<String, Any>,
    @SerializedName("contacts") val contacts: Contacts,
    @SerializedName("manager") val manager: Manager?,
    @SerializedName("has_salary_card") val hasSalaryCard: Boolean?,
    @SerializedName("work_shift") val workShift: WorkShift?,
) {

    private var _hiredAt: LocalDate? = null
    val hiredAt: LocalDate
        get() {
            if (_hiredAt == null) {
                val instant = Instant.parse(hiredAtString)
                _hiredAt = instant.atZone(ZoneId.of("UTC")).toLocalDate()
            }
            return _hiredAt!!
        }

    data class Contacts(
        @SerializedName("private_phones") val privatePhones: List<String>,
        @SerializedName("phones") val phones: List<String>,
        @SerializedName("post_address") val address: Map<String, String>,
        @SerializedName("registration_address") val regAddressRaw: Map<String, String>?,
        @SerializedName("personal_private_email") val privateEmail: String?,
    ) {
        val regAddress: String
            get() = regAddressRaw?.get("АдресРегистрации")?.replace(" , ", "") ?: ""
    }

    data class Manager(
        @SerializedName("full_name") val name: String?,
        @SerializedName("contacts") val contacts: Contacts?,
    )

    data class WorkShift(
        @SerializedName("name") val name: String,
    )
}
