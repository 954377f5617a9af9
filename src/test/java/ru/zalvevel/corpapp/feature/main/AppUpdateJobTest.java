package ru.zalvevel.corpapp.feature.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.texts;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.test.core.app.ApplicationProvider;

import app.flow2.SlpUpdateViewModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;

/** The app's update: after login the launcher offers the release the update server publishes, downloads it and installs it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest extends JobTestBase {

    @Test
    public void aPublishedReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        // Both flags are static, so they are reset here to let the launcher check for the update
        // and show its offer in this test.
        SlpUpdateViewModel.updateChecked = false; // a new process checks again
        SlpUpdateViewModel.updateShown = false;
        byte[] release = "release 1.77.0".getBytes(StandardCharsets.UTF_8);
        server.updates.publish("1.77.0", "Faster feed", release);
        Application app = ApplicationProvider.getApplicationContext();
        Signature company = new Signature("0a1b2c3d");
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        // The installed app's own signature; the archive's must equal it for the retry to end in
        // an install.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {company};
        File download = new File(app.getExternalCacheDir(), "app.apk");
        // What the device's package parser reads in the downloaded file: first a package signed by someone else.
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {new Signature("ffee")};
        // The shadow package manager answers archive queries for this path with this PackageInfo
        // object, whatever the file holds.
        packages.setPackageArchiveInfo(download.getPath(), archive);

        logIn();
        await(() -> dialogWith(R.id.btn_update) != null);
        assertTrue(texts(dialogWith(R.id.btn_update).getWindow().getDecorView()).toString().contains("1.77.0"));
        press(dialogWith(R.id.btn_update).findViewById(R.id.btn_update));
        await(() -> dialogWith(R.id.btn_retry) != null);
        // The same object stays registered for the path, so changing its signatures here changes
        // what the retry reads.
        archive.signatures = new Signature[] {company};
        press(dialogWith(R.id.btn_retry).findViewById(R.id.btn_retry));
        await(() -> installing(app) != null);
        assertArrayEquals(release, Files.readAllBytes(download.toPath()));
    }

    /** The latest dialog if it is showing the view, else null. */
    private static Dialog dialogWith(int view) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; an earlier one still showing is not found.
        return dialog != null && dialog.isShowing() && dialog.findViewById(view) != null ? dialog : null;
    }

    private static Intent installing(Context context) {
        // Each call consumes the started-activity queue, dropping activities started before the
        // install intent; null means none has started yet, and await polls again.
        for (Intent intent; (intent = Shadows.shadowOf((Application) context).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_INSTALL_PACKAGE.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
