/*
 * Runs after a download request for one package. In kind 0 it logs an install event and launches
 * the system installer on the cached APK. Any other kind writes the response body to that cached
 * file and then completes the manager's result subject. Both paths resolve the same file through
 * AppsManager.apkFileName, so the write has to happen before the install for the installer to find
 * anything.
 */
package ru.zalvevel.corpapp.feature.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.core.content.FileProvider;

import java.io.File;

import analytics.AnalyticsTracker;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.Unit;

import support2.NullChecks;

import ui.ProgressSubject;

/**
 * Kind 0 starts installation of the downloaded APK; any other kind stores the downloaded body in the cache.
 */
public final class ApkInstallAction implements Function1 {
    public final AppsManager installer;
    public final String packageName;
    public final int kind;

    public ApkInstallAction(AppsManager installer, String packageName, int kind) {
        this.kind = kind;
        this.installer = installer;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        switch (this.kind) {
            case 0:
                AnalyticsTracker.log(this.installer.analytics, "install app: " + this.packageName, "AppInstaller", 4);
                Context context = this.installer.context;
                // The body argument is not used in this branch; the file is the one the other kind
                // wrote under the external cache directory.
                File file = new File(context.getApplicationContext().getExternalCacheDir(), AppsManager.apkFileName(this.packageName));
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri uri;
                    try {
                        // The authority is the app's package name plus ".file_provider".
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // the paths that provider shares.
                        uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".file_provider", file);
                    } catch (IllegalArgumentException unused) {
                        // Replacing the VM policy with an empty one turns off the StrictMode
                        // file-URI exposure check, which would otherwise reject the plain file URI
                        // used below on these API levels.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        uri = Uri.fromFile(file);
                    }
                    context.startActivity(new Intent("android.intent.action.INSTALL_PACKAGE").setData(uri).setFlags(268435457));
                } else {
                    // Below API 24 a plain file URI with the APK MIME type is opened with the VIEW
                    // action, with no provider involved.
                    context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive").setFlags(268435456));
                }
                return Unit.INSTANCE;
            default:
                NullChecks.checkNotNull(body);
                AppsManager appsManager = this.installer;
                appsManager.getClass();
                String str = this.packageName;
                File file2 = new File(appsManager.context.getApplicationContext().getExternalCacheDir(), AppsManager.apkFileName(str));
                // deleteOnExit removes the file only when the VM ends normally, so the file stays
                // available to the later install step during the session.
                file2.deleteOnExit();
                // The whole body is read into memory before it is written, so the APK size bounds
                // memory use here.
                FilesKt.writeBytes(file2, ByteStreamsKt.readBytes(body.byteStream()));
                ProgressSubject resultSubject = appsManager.resultSubject;
                NullChecks.checkNotNull(resultSubject);
                // Completion is signalled only after the bytes are on disk. resultSubject must
                // already exist, otherwise the null check throws.
                resultSubject.onComplete();
                return Unit.INSTANCE;
        }
    }
}
