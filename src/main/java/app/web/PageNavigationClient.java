/*
 * Filters and rewrites in-page navigation for the complaint-book screen (mode 0) and the survey
 * screen (any other mode), and in mode 1 also watches visited history to record finished surveys.
 * shouldOverrideUrlLoading stops every URL that does not start with one of
 * UrlConstants.legalLinks. It adds a source marker and the user id from the host's userStorage to
 * an allowed URL and loads the result itself. doUpdateVisitedHistory moves a finished survey's id
 * into stored completed surveys, then loads the next survey or sets surveysCompleted. The host
 * must be the activity type that the mode selects.
 */
package app.web;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.base.ui.BaseActivity;

import app.draberel.LayoutUtilsKt;

import app.links.UrlConstants;

import app.zalvevel.dispatch.CollectionUtils;
import collections.EmptySets;

import app.text2.StringUtils;
import app.text2.StringUtils2;

import converters.WorkTypeConverters;

import analytics.AnalyticsTracker;

import prefs.SurveyStorage;
import prefs.UserStorage;

import logging.LogProvider;

import support2.NullChecks;

import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;

/**
 * WebViewClient для экранов книги жалоб и опросов.
 */
public final class PageNavigationClient extends WebViewClient {
    public final BaseActivity host;
    public final int mode;

    public PageNavigationClient(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Returning true means the WebView does not load the request itself; false leaves the load to
     * the WebView. A null request or a null URL yields true and so is blocked.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Загружаются только ссылки с разрешёнными префиксами; к ним дописываются
        // источник и пользователь. Остальные переходы блокируются.
        switch (this.mode) {
            case 0: {
                ComplaintBookActivity complaintBookActivity = (ComplaintBookActivity) host;
                boolean handled = true;
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        String url2 = url.toString();
                        // A URL that, without its trailing "/", is listed in jobLinks skips the prefix check
                        // and is blocked.
                        if (url2 != null && !UrlConstants.jobLinks.contains(StringUtils.afterDelimiter(url2, "/"))) {
                            Iterable list = (Iterable) UrlConstants.legalLinks;
                            // An empty legalLinks collection skips the loop, so handled stays true
                            // and every URL is blocked.
                            if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                                Iterator iterator = list.iterator();
                                do {
                                    // Running out of prefixes without a match returns true at
                                    // once, blocking the URL.
                                    if (!iterator.hasNext()) {
                                        return handled;
                                    }
                                } while (!StringUtils2.startsWith(url2, (String) iterator.next(), false));
                                // A URL that already carries the source marker is not rewritten
                                // again; handled becomes false so the WebView loads it as it is.
                                if (!StringUtils.contains(url2, "source=SampleApp", false)) {
                                    UserStorage userStorage = complaintBookActivity.userStorage;
                                    // An uninitialized userStorage ends the call with an exception
                                    // instead of loading a URL without the user id; the throw null
                                    // guarantees that even if throwUninitialized returns.
                                    if (userStorage == null) {
                                        NullChecks.throwUninitialized("userStorage");
                                        throw null;
                                    }
                                    // The separator is "&" when the URL already has a "?" and "?"
                                    // otherwise. For example, a URL ending "form?id=7" gets
                                    // "&source=…&u=" and one ending "form" gets "?source=…&u=",
                                    // each followed by the user id.
                                    String t = LayoutUtilsKt.concat(
                                            url2,
                                            url2.contains("?") ? "&source=SampleApp&u=" : "?source=SampleApp&u=",
                                            userStorage.getUserId()
                                    );
                                    // Only the complaint-book branch logs the rewritten URL,
                                    // tagged with ComplaintBookActivity.
                                    AnalyticsTracker.log(complaintBookActivity.getAnalytics(),
                                            "load url: " + t, "ComplaintBookActivity", 4);
                                    if (webView != null) {
                                        webView.loadUrl(t);
                                    }
                                    // True is returned even when webView is null, so in that case
                                    // nothing is loaded at all.
                                    return handled;
                                }
                                handled = false;
                            }
                        }
                    }
                }
                return handled;
            }
            // Survey mode uses the same filter. An allowed URL already carrying the source marker
            // is handed back to the WebView (false); other allowed URLs are rewritten and reloaded.
            default:
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        String urlString = url.toString();
                        if (urlString != null && !UrlConstants.jobLinks.contains(StringUtils.afterDelimiter(urlString, "/"))) {
                            Iterable list = (Iterable) UrlConstants.legalLinks;
                            if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        // A URL matching none of the legal prefixes is blocked.
                                        return true;
                                    }
                                } while (!StringUtils2.startsWith(urlString, (String) iterator.next(), false));
                                if (StringUtils.contains(urlString, "source=SampleApp", false)) {
                                    return false;
                                }
                                // The host is cast only here, so a host of the wrong type fails
                                // only once an allowed URL without the marker arrives.
                                UserStorage userStorage = ((SurveyActivity) this.host).userStorage;
                                if (userStorage == null) {
                                    NullChecks.throwUninitialized("userStorage");
                                    throw null;
                                }
                                String st2 = LayoutUtilsKt.concat(urlString, urlString.contains("?") ? "&source=SampleApp&u=" : "?source=SampleApp&u=", userStorage.getUserId());
                                if (webView != null) {
                                    webView.loadUrl(st2);
                                }
                                return true;
                            }
                        }
                    }
                }
                // Reached for a null request or URL, a jobLinks entry, or an empty legalLinks;
                // every such case is blocked.
                return true;
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, final String url, boolean isReload) {
        // Only mode 1 adds handling; mode 0 and every other mode go straight to the default
        // behaviour.
        switch (this.mode) {
            default:
                super.doUpdateVisitedHistory(webView, url, isReload);
                return;
            case 1:
                NullChecks.checkParameter(webView, "view");
                NullChecks.checkParameter(url, "url");
                logging.Logger logProvider = LogProvider.INSTANCE;
                logProvider.log("doUpdateVisitedHistory: " + url + "; isReload=" + isReload);
                final SurveyActivity surveyActivity = (SurveyActivity) this.host;
                // A URL ending in "/success", unless it is a reload, marks the survey at the end of surveyIds as done.
                if (!isReload && StringUtils2.endsWith(url, "/success")) {
                    // Removing the id before the emptiness check below means that check sees only
                    // the surveys still pending.
                    String surveyId = (String) surveyActivity.surveyIds.remove(WorkTypeConverters.lastIndex(surveyActivity.surveyIds));
                    SurveyStorage surveyStorage = surveyActivity.surveyStorage;
                    if (surveyStorage == null) {
                        NullChecks.throwUninitialized("surveyStorage");
                        throw null;
                    }
                    // A missing stored set is replaced by an empty one, so the first finished
                    // survey starts a new set. Because the result is a Set, finishing the same id
                    // twice stores it only once.
                    Set<String> stringSet = surveyStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.COMPLETED_SURVEYS", null);
                    Set<String> completedSurveys = CollectionUtils.toMutableSet(
                            (Iterable) (stringSet == null ? EmptySets.EMPTY : stringSet));
                    completedSurveys.add(surveyId);
                    // The storage field is read and checked again before the updated set is
                    // written back.
                    SurveyStorage surveyStorage2 = surveyActivity.surveyStorage;
                    if (surveyStorage2 == null) {
                        NullChecks.throwUninitialized("surveyStorage");
                        throw null;
                    }
                    surveyStorage2.setCompletedSurveys(completedSurveys);
                    // If ids remain, the next survey is loaded; otherwise the activity is flagged
                    // as having finished all surveys.
                    if (!surveyActivity.surveyIds.isEmpty()) {
                        surveyActivity.loadNextSurvey();
                    } else {
                        surveyActivity.surveysCompleted = true;
                    }
                }
                // The default history update runs whether or not a survey was recorded.
                super.doUpdateVisitedHistory(webView, url, isReload);
                return;
        }
    }
}
