package trust;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that issued a given certificate, or null when none did.
 */
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
