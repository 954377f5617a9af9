/*
 * Declares an empty directions class whose companion object has no members.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

public class CreateTransportRecordsFragmentDirections {
  public companion object
}
