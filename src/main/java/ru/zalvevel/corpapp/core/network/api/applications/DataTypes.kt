package ru.zalvevel.corpapp.core.network.api.applications

/**
 * Values of the "onec-context" header: which 1C operation an applications request asks for.
 */
object DataTypes {
    const val APPLICATIONS_LIST = "applications_list"
    const val APPLICATIONS_CREATE = "applications_create"
    const val APPLICATION_CANCEL = "application_cancel"
}
