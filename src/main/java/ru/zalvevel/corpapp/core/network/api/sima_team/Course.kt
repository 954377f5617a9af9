package ru.zalvevel.corpapp.core.network.api.sima_team

import androidx.annotation.Keep
import ye.b_2

@Keep
data class Course(
    @b_2("id") val id: String,
    @b_2("name") val name: String
)
