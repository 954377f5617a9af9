/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.certificates;

public interface CertificatesEntryPoint {
}
