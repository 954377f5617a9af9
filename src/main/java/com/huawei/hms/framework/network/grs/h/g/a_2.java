/*
 * Supplies the TLS pieces for network calls: one shared StrictHostnameVerifier and an
 * SSLSocketFactory built from a key store asset named by the app brand prefix plus grs_sp.bks. Any
 * I/O or key setup failure is rethrown as an AssertionError, so callers never handle checked
 * exceptions.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hostname.StrictHostnameVerifier;
import tls.KeyStoreLoader;
import tls.TlsSocketFactory;

/**
 * Grs ssl config
 *
 */
public class a_2 {
    /**
     * Created once at class load and returned by every call to a(), so all callers share one
     * verifier instance.
     */
    private static final HostnameVerifier a = new StrictHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * Create ssl socketfactory
     *
     * @param context context
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory a(Context context) {
        InputStream loader;
        try {
            loader = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new TlsSocketFactory(new KeyStoreLoader(loader));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
