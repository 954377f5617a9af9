/*
 * Holds no navigation actions; only an empty companion object exists.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company

class CreateLeaveCompanyFragmentDirections private constructor() {
    companion object
}
