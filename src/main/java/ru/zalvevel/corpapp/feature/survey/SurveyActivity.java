/*
 * Runs a WebView that loads one survey address at a time from surveyIds, tagging each request with
 * the signed-in user's id. The constructor registers the context listener, the lazy root view and
 * the activity-result launcher. onCreate builds the WebView with its two clients, each given this
 * activity, then fills surveyIds from the intent. loadNextSurvey always opens the list's last
 * entry, so the next survey loads only if that entry was removed first.
 */
package ru.zalvevel.corpapp.feature.survey;

import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.ui.BaseActivity;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.listing.ActivityActionDispatcher;
import app.movement.ui.CallbackDispatcher;
import app.navigation.NavHostSetup;
import app.ui2.ClickHandler;
import app.web.FileChooserClient;
import app.web.PageNavigationClient;

import kotlin.LazyKt;

import e.g_2;

import kotlin.Lazy;

import prefs.SurveyStorage;
import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.analytics.Analytics;

import calendar.DayAdapter;

/**
 * Shows the uncompleted surveys passed in the "urls" extra one at a time in a web page, the last one
 * first. PageNavigationClient marks a survey completed when its page reaches "/success" and then
 * loads the next; back steps through the page history until all surveys are done.
 */
public final class SurveyActivity extends BaseActivity {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_FLAG = 0;
    public UserStorage userStorage;
    public SurveyStorage surveyStorage;
    /**
     * Filled only in onCreate. loadNextSurvey calls get(size - 1), which throws
     * IndexOutOfBoundsException on an empty list.
     */
    public final List<String> surveyIds = new ArrayList<>();
    /**
     * While false, back walks the WebView's history first. Once true, back goes straight to the
     * default handling.
     */
    public boolean surveysCompleted;
    public ValueCallback filePathCallback;
    public final g_2 fileChooserLauncher;
    public WebView webView;
    public final Lazy rootView;

    public SurveyActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 21));
        this.rootView = LazyKt.lazy(new NavHostSetup(0, this));
        // registerForActivityResult must run before the activity reaches STARTED, so it is done at
        // construction rather than when a file is first asked for. CallbackDispatcher kind 12
        // receives each result with this activity.
        this.fileChooserLauncher = new g_2(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(12, this)));
    }

    @Override
    public final View getContentView() {
        return (View) this.rootView.getValue();
    }

    @Override
    public final void injectDependencies() {
        // The injected flag makes a repeated call return without fetching the providers again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppComponent appComponent = ((AppGraph) generatedComponent()).component;
        this.analytics = (Analytics) appComponent.analyticsProvider.get();
        this.appUpdater = (DayAdapter) appComponent.appUpdaterProvider.get();
        this.feedbackHelper = appComponent.createCommonRepository();
        this.userStorage = (UserStorage) appComponent.userStorageProvider.get();
        // surveyStorage comes from the common preferences provider. If that provider's value is
        // not a SurveyStorage, the cast throws ClassCastException.
        this.surveyStorage = (SurveyStorage) appComponent.commonPrefsProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new ClickHandler(29, this));
        this.webView = (WebView) findViewById(R.id.web_view);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Both clients are set before the first loadUrl, so the very first page already goes
        // through them.
        this.webView.setWebChromeClient(new FileChooserClient(this, 1));
        this.webView.setWebViewClient(new PageNavigationClient(this, 1));
        // This is null when the extra is missing, so surveyIds stays empty and the check below
        // finishes the activity.
        String[] urls = getIntent().getStringArrayExtra("urls");
        if (urls != null) {
            this.surveyIds.addAll(Arrays.asList(urls));
        }
        if (this.surveyIds.isEmpty()) {
            // The return is needed: finish() does not stop this method, and loadNextSurvey would
            // then index -1 and throw.
            finish();
            return;
        }
        loadNextSurvey();
    }

    /** Opens the survey at the end of surveyIds, the one PageNavigationClient marks done on success. */
    public final void loadNextSurvey() {
        String survey = this.surveyIds.get(this.surveyIds.size() - 1);
        // A "?" already in the address means the parameters join with "&". For example,
        // "form?id=5" becomes "form?id=5&source=SampleApp&u=" plus the user id, while "form"
        // becomes "form?source=SampleApp&u=" plus the user id.
        this.webView.loadUrl(survey + (survey.contains("?") ? "&" : "?") + "source=SampleApp&u=" + this.userStorage.getUserId());
    }

    @Override
    public final void onBackPressed() {
        // The page goes back only while surveys remain and the WebView has history. With no
        // history, or once surveysCompleted is set, back takes the default path.
        if (!this.surveysCompleted && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
