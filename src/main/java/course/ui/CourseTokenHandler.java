/*
 * Receives the content token and starts the course activity's player with it. Type 0 plays a
 * video: it builds a Cookie header from the token, shows a progress dialog and attaches listeners
 * that close the dialog and resume or reset playback. Any other type loads the course page in the
 * WebView. It sets the same cookie string on the education base URL and lets CookieSetCallback
 * load the page once the cookie store answers.
 */
package course.ui;

import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.VideoView;

import java.util.LinkedHashMap;

import appcompat.CancelableDialog;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import app.ui.helpers.UiHelpers;
import kotlin.Pair;
import kotlin.Unit;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;
import app.coroutines.StringBuilderHelper;
import support2.NullChecks;
import app.draberel.LayoutUtilsKt;

public final class CourseTokenHandler implements Function1 {
    public final int type;
    public final CourseActivity activity;

    public CourseTokenHandler(CourseActivity courseActivity, int i) {
        this.type = i;
        this.activity = courseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        CourseActivity courseActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        String str = (String) obj;
        switch (i) {
            case 0:
                int i2 = CourseActivity.STABLE;
                NullChecks.checkNotNullParameter(str, "token");
                // The token becomes a cookie pair; for example, token abc gives content-token=abc.
                String str2 = "content-token=".concat(str);
                // The URI comes from the activity's tokenOnStart value. When that value is null,
                // parse stays null and setVideoURI receives null.
                String str3 = (String) courseActivity.tokenOnStart.getValue();
                Uri parse = str3 != null ? Uri.parse(str3) : null;
                Pair[] pairs = {new Pair("Cookie", str2)};
                // A map sized for one entry holds the single Cookie header sent with the video
                // request.
                LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                MapsKt.putAll(map, pairs);
                Logger logger = LogProvider.logger;
                logger.log("videoUri = " + parse);
                // Header values carry the content token, so only their names are logged
                logger.log("videoHeaders = " + map.keySet());
                CancelableDialog cancelableDialog = UiHelpers.createProgressDialog(courseActivity);
                VideoView videoView = courseActivity.videoView;
                // Without a VideoView, no dialog is shown and no playback starts. The dialog is
                // shown before setVideoURI so that it covers preparation, and here only the
                // prepared and error listeners close it.
                if (videoView != null) {
                    cancelableDialog.show();
                    videoView.setVideoURI(parse, map);
                    videoView.setOnPreparedListener(new VideoPreparedListener(cancelableDialog, videoView, courseActivity));
                    videoView.setOnCompletionListener(new VideoCompletionListener(courseActivity, videoView));
                    videoView.setOnErrorListener(new VideoErrorListener(cancelableDialog));
                }
                return unit;
            default:
                int i3 = CourseActivity.STABLE;
                NullChecks.checkNotNullParameter(str, "token");
                View viewFindViewById = courseActivity.findViewById(R.id.web_view);
                NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                WebView webView = (WebView) viewFindViewById;
                String strConcat2 = "content-token=".concat(str);
                String baseUrl = SimaTeamApi.Companion.getBASE_URL();
                String strConcat = LayoutUtilsKt.concat2(baseUrl, "v1/education");
                String strT = StringBuilderHelper.concat("/course/data", (String) courseActivity.tokenOnCreate.getValue(), "");
                // JavaScript and the pass-through client are set before loading, which starts only
                // in CookieSetCallback.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new PassThroughWebViewClient(0));
                CookieManager cookieManagerK = CookieManager.getInstance();
                cookieManagerK.setAcceptCookie(true);
                cookieManagerK.acceptCookie();
                // Loading waits for the callback so the page request can carry the cookie. The
                // cookie URL is also the prefix of the page URL.
                cookieManagerK.setCookie(strConcat, strConcat2, new CookieSetCallback(courseActivity, cookieManagerK, strConcat, strConcat2, strT, webView));
                return unit;
        }
    }
}
