package ru.zalvevel.corpapp.core.network.api.employees

import java.time.OffsetDateTime
import ye.b_2

/**
 * barcode and jobTitle may be null; birthday is always required.
 */
data class BirthdayResp(
    @b_2("id")
    val id: String,
    @b_2("full_name")
    val name: String,
    @b_2("barcode")
    val barcode: String?,
    @b_2("job_title")
    val jobTitle: Map<String, String>?,
    @b_2("birthday")
    val birthday: OffsetDateTime
)
