/*
 * Supplies default URLs under GaldeRenApi.Companion's base URL for the two GaldeRenApi calls and
 * forwards to them; a non-null handler makes either bridge throw.
 */
package ru.zalvevel.corpapp.core.network.api.job_promotions;

import io.reactivex.Single;
import io.reactivex.Completable;


/**
 * Default-argument bridges for {@link GaldeRenApi}: a set bit in {@code mask} replaces the URL with its default.
 */
public abstract class GaldeRenApiDefaults {
    static {
        GaldeRenApi.Companion companion = GaldeRenApi.Companion;
    }

    public static Single getGaldeRen$default(GaldeRenApi galdeRenApi, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGaldeRen");
        }
        // Here the URL is the only argument, so bit 1 selects the job endpoint.
        if ((mask & 1) != 0) {
            url = GaldeRenApi.Companion.getBASE_URL() + "job";
        }
        return galdeRenApi.getGaldeRen(url);
    }

    public static Completable sendJobPromotionResponse$default(GaldeRenApi galdeRenApi, SendJobPromotionReq sendJobPromotionReq, String url, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendJobPromotionResponse");
        }
        // The request object is the first argument and the URL the second, so bit 2 marks the URL
        // as omitted; mask 1 alone leaves url as passed.
        if ((mask & 2) != 0) {
            url = GaldeRenApi.Companion.getBASE_URL() + "applicants";
        }
        return galdeRenApi.sendJobPromotionResponse(sendJobPromotionReq, url);
    }
}
