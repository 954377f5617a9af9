/*
 * Answers a WebView's request to pick files by storing the page's callback on the hosting activity
 * and launching that activity's chooser launcher with the intent built from the request. The mode
 * picks the host type: 0 means ComplaintBookActivity and any other value means SurveyActivity, and
 * a host of the wrong type makes the cast fail. Both branches run the same steps on their own
 * activity's fields. When no app can handle the intent, an error toast is shown and the callback
 * is answered with null.
 */
package app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import e.g_2;

import app.base.ui.BaseActivity;

import app.ui.helpers.UiHelpers;

import support2.NullChecks;

import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;

/**
 * WebChromeClient, обрабатывающий системный выбор файлов (<input type="file">).
 */
public final class FileChooserClient extends WebChromeClient {
    public final BaseActivity host;
    public final int mode;

    /**
     * Host and mode are fixed at construction, so one instance always serves the same activity
     * type.
     */
    public FileChooserClient(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public boolean onShowFileChooser(
            final WebView webView,
            final ValueCallback<Uri[]> filePathCallback,
            final FileChooserParams fileChooserParams) {

        switch (this.mode) {
            case 0: {
                    ComplaintBookActivity complaintBookActivity = (ComplaintBookActivity) host;
                    // All three arguments are checked before any activity state changes, so a null
                    // argument leaves the previous pending callback in place.
                    NullChecks.checkParameter(webView, "webView");
                    NullChecks.checkParameter(filePathCallback, "filePathCallback");
                    NullChecks.checkParameter(fileChooserParams, "fileChooserParams");
                    try {
                        // Stored before launching, so the activity already holds the callback to
                        // answer while the chooser is open; this replaces any callback stored
                        // earlier.
                        complaintBookActivity.filePathCallback = filePathCallback;
                        g_2 activityResultLauncher = complaintBookActivity.fileChooserLauncher;
                        Intent intent = fileChooserParams.createIntent();
                        NullChecks.checkExpression(intent, "createIntent(...)");
                        activityResultLauncher.a(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // A null exception message falls back to the exception's toString, so the
                        // toast always has text.
                        String message = e.getMessage();
                        if (message == null) {
                            message = e.toString();
                        }
                        UiHelpers.showErrorToast(complaintBookActivity, message, false, 6);
                        // Returning true commits the client to invoking the callback; passing null
                        // cancels the request so the page's file input is not left waiting for a
                        // result.
                        filePathCallback.onReceiveValue(null);
                        return true;
                    }
                }
            default: {
                    // Same steps as mode 0, using the SurveyActivity's callback field and
                    // launcher.
                    SurveyActivity surveyActivity = (SurveyActivity) host;
                    NullChecks.checkParameter(webView, "webView");
                    NullChecks.checkParameter(filePathCallback, "filePathCallback");
                    NullChecks.checkParameter(fileChooserParams, "fileChooserParams");
                    try {
                        surveyActivity.filePathCallback = filePathCallback;
                        g_2 activityResultLauncher = surveyActivity.fileChooserLauncher;
                        Intent intent = fileChooserParams.createIntent();
                        NullChecks.checkExpression(intent, "createIntent(...)");
                        activityResultLauncher.a(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = e.toString();
                        }
                        UiHelpers.showErrorToast(surveyActivity, message, false, 6);
                        filePathCallback.onReceiveValue(null);
                        return true;
                    }
                }
        }
    }
}
