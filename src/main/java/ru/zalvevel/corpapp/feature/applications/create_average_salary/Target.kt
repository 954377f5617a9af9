/*
 * Lists the purposes an average-salary application can name, each with its display string
 * resource.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary

import androidx.annotation.StringRes
import ru.zalvevel.corpapp.R

enum class Target(
    @StringRes val titleRes: Int
) {
    CREDIT(R.string.credit),
    VISA(R.string.visa),
    TAX(R.string.tax),
    OTHER(R.string.other)
}
