/*
 * Handles clicks for two controls of the certificates screen, chosen by action: 0 logs the click,
 * passes the fragment to e_2.k and calls b on the result, while any other value logs the click and
 * asks the fragment's certificates view model to retry the initial load.
 */
package app.certificates;

import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment;

public final class CertificatesClickListener implements View.OnClickListener {
    public final int action;
    public final CertificatesFragment fragment;

    public CertificatesClickListener(CertificatesFragment certificatesFragment, int i) {
        this.action = i;
        this.fragment = certificatesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UiHelpers.logClick(view, "CertificatesFr");
                com.bumptech.glide.e_2.k(this.fragment).b();
                break;
            default:
                UiHelpers.logClick(view, "CertificatesFr");
                this.fragment.getCertificatesViewModel().retryInitialLoad();
                break;
        }
    }
}
