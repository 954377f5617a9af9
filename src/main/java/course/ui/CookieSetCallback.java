/*
 * Logs the result of setting the content cookie, then opens the course page in the WebView.
 * CourseTokenHandler creates it with the cookie URL, the cookie string and the page path. It
 * passes it to CookieManager.setCookie, which calls onReceiveValue once the cookie has been stored
 * or rejected.
 */
package course.ui;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import builders.BuilderUtils;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public final class CookieSetCallback implements ValueCallback {
    public final CourseActivity activity;
    public final CookieManager cookieManager;
    public final String baseUrl;
    public final String cookie;
    public final String uri;
    public final WebView webView;

    public CookieSetCallback(CourseActivity courseActivity, CookieManager cookieManager, String str, String str2, String str3, WebView webView) {
        this.activity = courseActivity;
        this.cookieManager = cookieManager;
        this.baseUrl = str;
        this.cookie = str2;
        this.uri = str3;
        this.webView = webView;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = CourseActivity.STABLE;
        Analytics analytics = this.activity.getAnalytics();
        String cookie = this.cookieManager.getCookie(this.baseUrl);
        // Cookie values carry the content token, so only their presence is logged
        StringBuilder sbV = new StringBuilder("Cookie setup: isSuccess=").append(bool).append("; cm.getCookie()=")
                .append(cookie != null ? "<hidden>" : null).append("; cookie=");
        analytics.logEvent(BuilderUtils.appendAndBuild(sbV, this.cookie != null ? "<hidden>" : null, "; uri=", this.uri), "CourseActivity");
        // The page URL is baseUrl followed by uri, the same prefix the cookie was set for. The
        // view is made visible (0 is View.VISIBLE) only after loading has started.
        this.webView.loadUrl(this.baseUrl + this.uri);
        this.webView.setVisibility(0);
    }
}
