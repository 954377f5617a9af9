/*
 * Indexes a fixed set of CA certificates by subject name so that a certificate's issuer can be
 * looked up. The constructor builds the index once. findIssuer then narrows the candidates to CAs
 * whose subject equals the certificate's issuer name, and picks the first one whose public key
 * verifies the signature. equals and hashCode depend only on that index.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import support2.NullChecks;

public final class CaCertificateIndex implements IssuerLookup {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the CA certificates with that subject,
     * in the order they were passed in; several certificates may share a subject.
     */
    public final LinkedHashMap certsBySubject;

    public CaCertificateIndex(X509Certificate... caCerts) {
        NullChecks.checkNotNullParameter(caCerts, "caCerts");
        certsBySubject = new LinkedHashMap();
        for (X509Certificate cert : caCerts) {
            X500Principal subject = cert.getSubjectX500Principal();
            // Certificates with the same subject share one set, and an equal certificate passed
            // twice is stored once.
            Set certs = (Set) certsBySubject.get(subject);
            if (certs == null) {
                certs = new LinkedHashSet();
                certsBySubject.put(subject, certs);
            }
            certs.add(cert);
        }
    }

    /** Returns the first CA certificate whose public key verifies the given certificate's signature. */
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        // Candidates come from an exact match between the certificate's issuer name and a CA's
        // subject; with no match the result is null.
        Set candidates = (Set) certsBySubject.get(issuer);
        X509Certificate result = null;
        if (candidates == null) {
            return null;
        } else {
            for (Object candidateObj : candidates) {
                X509Certificate candidate = (X509Certificate) candidateObj;
                try {
                    // verify throws on a wrong key or a bad signature, and any exception moves the
                    // loop on to the next candidate. Only the signature is checked, not validity
                    // dates or extensions.
                    cert.verify(candidate.getPublicKey());
                    result = candidate;
                    break;
                } catch (Exception exception) {
                    continue;
                }
            }
            // Still null here if no candidate verified the signature.
            return result;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Two indexes are equal when their subject maps hold equal certificate sets, regardless of
        // insertion order.
        return object == this
                || object instanceof CaCertificateIndex
                && NullChecks.areEqual(((CaCertificateIndex) object).certsBySubject, certsBySubject);
    }

    @Override
    public final int hashCode() {
        return certsBySubject.hashCode();
    }
}
