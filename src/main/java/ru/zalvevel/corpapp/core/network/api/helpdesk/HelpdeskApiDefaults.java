/*
 * Fills in omitted URLs for HelpdeskApi calls from HelpdeskApi.Companion's base URL and forwards
 * to the matching HelpdeskApi method, returning its Single. The bit that marks the URL as omitted
 * follows the URL's position among the arguments. It is bit 1 where the URL comes first, and bit 2
 * where an id or date comes first and is spliced into the default path.
 */
package ru.zalvevel.corpapp.core.network.api.helpdesk;

import io.reactivex.Single;
import okhttp3.RequestBody;


/**
 * Default-argument bridges for {@link HelpdeskApi}: a set bit in {@code mask} replaces the URL with its default.
 */
public abstract class HelpdeskApiDefaults {
    static {
        HelpdeskApi.Companion companion = HelpdeskApi.Companion;
    }

    public static Single checkSupportIssue$default(HelpdeskApi helpdeskApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkSupportIssue");
        }
        // The URL is the only argument besides the receiver, so bit 1 is the only bit that matters
        // here.
        if ((mask & 1) != 0) {
            url = HelpdeskApi.Companion.getBASE_URL() + "has-open-issues";
        }
        return helpdeskApi.checkSupportIssue(url);
    }

    public static Single downloadSupportFile$default(HelpdeskApi helpdeskApi, String fileId, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadSupportFile");
        }
        // Bit 2 flags the URL because it is the second argument. fileId comes first so the default
        // path can include it: fileId "42" gives base URL + "download/file/42". fileId itself has
        // no default.
        if ((mask & 2) != 0) {
            url = HelpdeskApi.Companion.getBASE_URL() + "download/file/" + fileId;
        }
        return helpdeskApi.downloadSupportFile(fileId, url);
    }

    public static Single getSupportMessages$default(HelpdeskApi helpdeskApi, long fromDate, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSupportMessages");
        }
        if ((mask & 2) != 0) {
            // fromDate is appended in decimal, followed by a fixed 10000 segment, so fromDate 1700
            // gives base URL + "messages/from-date/1700/10000".
            url = HelpdeskApi.Companion.getBASE_URL() + "messages/from-date/" + fromDate + "/10000";
        }
        return helpdeskApi.getSupportMessages(fromDate, url);
    }

    public static Single uploadSupportFile$default(HelpdeskApi helpdeskApi, String url, String param, RequestBody part, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadSupportFile");
        }
        if ((mask & 1) != 0) {
            url = HelpdeskApi.Companion.getBASE_URL() + "upload/file";
        }
        // param and the RequestBody part are forwarded as given; only the URL can be defaulted.
        return helpdeskApi.uploadSupportFile(url, param, part);
    }

    public static Single uploadSupportMessage$default(HelpdeskApi helpdeskApi, String url, UploadSupportMessageReq uploadSupportMessageReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadSupportMessage");
        }
        if ((mask & 1) != 0) {
            url = HelpdeskApi.Companion.getBASE_URL() + "message";
        }
        return helpdeskApi.uploadSupportMessage(url, uploadSupportMessageReq);
    }
}
