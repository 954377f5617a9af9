/*
 * Loads a web page into a WebView and lets back presses move through the page's history before
 * leaving the screen. The page address is built from a fixed base plus the user id taken from
 * injected UserStorage, so onCreate needs injectDependencies to have run first. If that has not
 * happened, the not-null check on userStorage throws. The constructor creates the lazy root view
 * and registers an activity-result launcher. onCreate binds the WebView, installs its chrome and
 * navigation clients, and starts the load. onPostCreate then paints the root view's background
 * from the theme.
 */
package ru.zalvevel.corpapp.feature.complaint_book;

import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import analytics.AnalyticsTracker;
import app.base.ui.BaseActivity;
import calendar.DayAdapter;
import app.instrumentation.CallbackDispatcher;
import app.ui2.ClickHandler;
import app.base.ui.ActivityInjector;
import app.web.FileChooserClient;
import app.web.PageNavigationClient;
import app.di2.AppComponent;
import app.di2.AppGraph;
import e.g_2;
import androidx.activity.result.contract.ActivityResultContracts;
import app.factory.FragmentFactory;
import app.ui.helpers.UiHelpers;
import kotlin.LazyKt;
import app.listing.ActivityActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import prefs.UserStorage;
import ru.zalvevel.corpapp.R;
import shared.Strings;
import kotlin.Lazy;

public final class ComplaintBookActivity extends BaseActivity {

    public static final int STABLE = 0;

    /**
     * Set on the first injectDependencies call, so any later call returns at once and keeps the
     * dependencies already assigned.
     */
    public boolean injected = false;

    public UserStorage userStorage;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED, so moving this later would throw at runtime.
     */
    public final g_2 fileChooserLauncher;

    public ValueCallback filePathCallback;

    /**
     * Assigned only in onCreate. onBackPressed reads it and throws an uninitialized-property
     * exception if it runs before that assignment.
     */
    public WebView webView;

    /**
     * The view is built by the factory on the first getValue and cached after that. getContentView
     * and onPostCreate both receive that same instance.
     */
    public final Lazy rootView;

    public ComplaintBookActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 6));
        this.rootView = LazyKt.lazy(new FragmentFactory(6, this));
        this.fileChooserLauncher = new g_2(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(26, this)));
    }

    @Override
    public final View getContentView() {
        // Forces the lazy root view, so the first call here is what creates it. A null value fails
        // the not-null check instead of being returned.
        Object value = this.rootView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casts the generated component to AppGraph to reach the component whose providers supply
        // every injected field below.
        AppComponent componentV2 = ((AppGraph) (ActivityInjector) generatedComponent()).component;
        this.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) componentV2.analyticsTrackerProvider.get();
        this.appUpdater = (DayAdapter) componentV2.dayAdapterProvider.get();
        this.feedbackHelper = componentV2.createCommonRepository();
        this.userStorage = (UserStorage) componentV2.userStorageProvider.get();
    }

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // If the page has history, back goes one page back inside the WebView. Only on the first
        // page does the press fall through to the superclass handling.
        if (!webView.canGoBack()) {
            super.onBackPressed();
            return;
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.goBack();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_book);
        // keeps the screen on
        getWindow().addFlags(128);
        getAnalytics().log("screen opened", "ComplaintBookActivity");
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new ClickHandler(8, this));
        View viewFindViewById = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        WebView webView = (WebView) viewFindViewById;
        this.webView = webView;
        // JavaScript is switched on before loadUrl, so scripts on the page run from the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Both clients are installed before loadUrl, so the very first navigation already passes
        // through them.
        webView2.setWebChromeClient(new FileChooserClient(this, 0));
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView3.setWebViewClient(new PageNavigationClient(this, 0));
        UserStorage userStorage = this.userStorage;
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userStorage");
            throw null;
        }
        // The user id is appended as the value of the trailing u= parameter, so a stored id of 42
        // makes the address end in &u=42.
        String strT = Strings.concat("https://rabota.company.example/adaptation/anonymous/00000000-0000-0000-0000-000000000000?source=CorpLife&u=", userStorage.getUserId());
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView4.loadUrl(strT);
        // The full address, user id included, is sent to analytics together with the screen name.
        AnalyticsTracker.log(getAnalytics(), "load url: " + strT, "ComplaintBookActivity", 4);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the content view already exists. The colour comes from the
        // colorGradientStart theme attribute resolved against this activity.
        getContentView().setBackgroundColor(UiHelpers.resolveThemeColor(this, R.attr.colorGradientStart));
    }
}
