/*
 * WebView client for the course page that keeps every link inside the WebView.
 */
package course.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PassThroughWebViewClient extends WebViewClient {
    public final int type;

    public PassThroughWebViewClient(int type) {
        this.type = type;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0:
            default:
                return false;
        }
    }
}
