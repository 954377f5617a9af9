/*
 * Static helpers that fill in the omitted url argument of the two NorleTiaApi calls and pass the
 * request on.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee;

import io.reactivex.Single;

// Default-argument bridges of NorleTiaApi: bit 0 of mask means the url was omitted
public abstract class NorleTiaExtensions {

    public static Single getInfo(NorleTiaApi norleTiaApi, String url, NorleTiaReq req, int mask, Object handler) {
        // A non-null handler throws at once, before any request is made.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNorleTiaInfo");
        }
        // With mask 1, the call goes to NorleTiaApi's BASE_URL whatever url was passed. With mask
        // 0, it uses the given url.
        return norleTiaApi.getNorleTiaInfo((mask & 1) != 0 ? NorleTiaApi.Companion.getBASE_URL() : url, req);
    }

    public static Single getRating(NorleTiaApi norleTiaApi, String url, NorleTiaReq req, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNorleTiaRating");
        }
        return norleTiaApi.getNorleTiaRating((mask & 1) != 0 ? NorleTiaApi.Companion.getBASE_URL() : url, req);
    }
}
