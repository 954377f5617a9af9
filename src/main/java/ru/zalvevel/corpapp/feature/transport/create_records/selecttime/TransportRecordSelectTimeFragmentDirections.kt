/*
 * Declares an empty class with an empty companion object and no members.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime

class TransportRecordSelectTimeFragmentDirections {
    companion object
}
