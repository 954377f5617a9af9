/*
 * Declares an empty interface with no methods, so implementing it only adds a type.
 */
package selectmap;

public interface SelectMapListener {
}
