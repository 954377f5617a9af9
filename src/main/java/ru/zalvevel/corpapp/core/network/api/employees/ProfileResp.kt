package ru.zalvevel.corpapp.core.network.api.employees

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import ye.b_2

data class ProfileResp(
    @b_2("id") val id: String,
    @b_2("full_name") val name: String,
    @b_2("is_manager") val isManager: Boolean?,
    @b_2("can_call_taxi") val canCallTaxi: Boolean?,
    @b_2("company") val company: Map<String, Any>,
    @b_2("job_title") val jobTitle: Map<String, Any>,
    @b_2("hired_at") val hiredAtString: String,
    @b_2("department") val department: Map<String, Any>,
    @b_2("contacts") val contacts: Contacts,
    @b_2("manager") val manager: Manager?,
    @b_2("has_salary_card") val hasSalaryCard: Boolean?,
    @b_2("work_shift") val workShift: WorkShift?,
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
        @b_2("private_phones") val privatePhones: List<String>,
        @b_2("phones") val phones: List<String>,
        @b_2("post_address") val address: Map<String, String>,
        @b_2("registration_address") val regAddressRaw: Map<String, String>?,
        @b_2("personal_private_email") val privateEmail: String?,
    ) {
        val regAddress: String
            get() = regAddressRaw?.get("АдресРегистрации")?.replace(" , ", "") ?: ""
    }

    data class Manager(
        @b_2("full_name") val name: String?,
        @b_2("contacts") val contacts: Contacts?,
    )

    data class WorkShift(
        @b_2("name") val name: String,
    )
}
