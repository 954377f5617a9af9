/*
 * Resumes CertificatesLoader.loadCertificates after a suspension: invokeSuspend stores the
 * incoming result, sets the top bit of label, and calls loadCertificates again with this
 * continuation so it can continue from the saved state.
 */
package app.certificates;

import continuations.BaseContinuation;

public final class CertificatesResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CertificatesLoader loader;

    public CertificatesResumeContinuation(CertificatesLoader certificatesLoader, BaseContinuation completion) {
        super(completion);
        this.loader = certificatesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CertificatesLoader.loadCertificates(this.loader, this);
    }
}
