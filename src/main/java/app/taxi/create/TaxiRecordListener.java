/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package app.taxi.create;

public interface TaxiRecordListener {
}
