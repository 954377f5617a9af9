/*
 * Shows a fixed web page in a WebView under a toolbar, and back presses step through the page
 * history before leaving. The constructor registers a context-available listener and a lazy root
 * view. injectDependencies fills the base's fields at most once. onCreate sets the layout, wires
 * the toolbar and loads the page, and onPostCreate then colours the lazily resolved root.
 */
package ru.zalvevel.corpapp.feature.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseActivity;

import app.click.ClickDispatcher;
import app.click.ClickInjector;

import app.di2.AppComponent;
import app.di2.AppGraph;

import app.listing.ActivityActionDispatcher;

import app.navigation.NavHostSetup;

import app.ui.helpers.UiHelpers;

import course.ui.PassThroughWebViewClient;

import kotlin.LazyKt;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

import calendar.DayAdapter;

import kotlin.Lazy;

public final class AccidentActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Guards injectDependencies so the three fields are assigned only on the first call, however
     * often it runs.
     */
    public boolean injected = false;
    public final Lazy rootView;
    public WebView webView;

    static {
        DEFAULT_FLAG = 0;
    }

    public AccidentActivity() {
        // androidx runs context-available listeners inside super.onCreate, before the rest of
        // onCreate here.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 23));
        // The default lazy is synchronized and runs NavHostSetup only on the first getContentView;
        // getContentView then requires a non-null result.
        this.rootView = LazyKt.lazy(new NavHostSetup(7, this));
    }

    @Override
    public final View getContentView() {
        Object value = this.rootView.getValue();
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppGraph) ((ClickInjector) generatedComponent())).component;
            this.analytics = (Analytics) appComponent.analyticsProvider.get();
            this.appUpdater = (DayAdapter) appComponent.dayAdapterProvider.get();
            this.feedbackHelper = appComponent.createCommonRepository();
        }
    }

    @Override
    public final void onBackPressed() {
        // webView is assigned only in onCreate, so a back press before that throws; otherwise the
        // activity is left only when the WebView has no history to go back to.
        WebView webView = this.webView;
        if (webView == null) {
            NullChecks.throwUninitializedPropertyAccessException("webView");
            throw null;
        } else if (webView.canGoBack()) {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
            } else {
                NullChecks.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fc_activity_accident);
        // Keep the screen on.
        getWindow().addFlags(128);
        View findViewById = findViewById(R.id.toolbar);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((MaterialToolbar) findViewById).setNavigationOnClickListener(new ClickDispatcher(0, this));
        View findViewById2 = findViewById(R.id.web_view);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        WebView webView = (WebView) findViewById2;
        this.webView = webView;
        // The client is set before loadUrl so that it already handles the first page load.
        webView.setWebViewClient(new PassThroughWebViewClient(1));
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadUrl("https://apis.corp.example/work-accidents-html-pages/index.html");
        } else {
            NullChecks.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Runs after onCreate, so the lazy root view is first resolved once the layout and WebView
        // are in place.
        getContentView().setBackgroundColor(UiHelpers.resolveThemeColor(this, R.attr.colorGradientStart));
    }
}
