/*
 * Fills in default arguments for CommonApi calls and then forwards them to the matching CommonApi
 * method. In each mask, bit value 1 stands for the first String parameter, 2 for the second and 4
 * for the third. Each set bit replaces that argument, usually with a base URL read from
 * CommonApi.Companion at call time joined to a fixed path. Every method throws
 * UnsupportedOperationException when its last argument is non-null, before any default is applied.
 */
package ru.zalvevel.corpapp.core.network.api.common;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import io.reactivex.Completable;


public abstract class CommonApiDefaults {
    static {
        CommonApi.Companion companion = CommonApi.Companion;
    }

    /**
     * For example, a mask of 3 defaults both arguments, giving the apps base URL plus
     * "applications" and the value "android". A mask of 2 keeps the caller's url and defaults only
     * the second value.
     */
    public static Single getApps$default(CommonApi commonApi, String str, String str2, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getApps");
        }
        if ((i2 & 1) != 0) {
            str = CommonApi.Companion.getAPPS_BASE_URL() + "applications";
        }
        if ((i2 & 2) != 0) {
            str2 = "android";
        }
        return commonApi.getApps(str, str2);
    }

    public static Object getCertificates$default(CommonApi commonApi, String str, Continuation continuation, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCertificates");
        }
        if ((i2 & 1) != 0) {
            str = CommonApi.Companion.getCERTIFICATES_BASE_URL() + "certificate";
        }
        return commonApi.getCertificates(str, continuation);
    }

    public static Single getPhones$default(CommonApi commonApi, String str, String str2, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPhones");
        }
        // Only bit 2 is checked, so the first argument is always passed through exactly as given.
        if ((i2 & 2) != 0) {
            str2 = CommonApi.Companion.getMAIN_BASE_URL() + "corp/v1/users/getContacts";
        }
        return commonApi.getPhones(str, str2);
    }

    public static Single getServerTime$default(CommonApi commonApi, String str, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServerTime");
        }
        if ((i2 & 1) != 0) {
            str = CommonApi.Companion.getMAIN_BASE_URL() + "corp/v1/service/currentTime";
        }
        return commonApi.getServerTime(str);
    }

    public static Object getSurvey$default(CommonApi commonApi, String str, String str2, Continuation continuation, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSurvey");
        }
        // str2 has no default and is always forwarded as given.
        if ((i2 & 1) != 0) {
            str = CommonApi.Companion.getSURVEY_BASE_URL() + "GetSurveysForApp";
        }
        return commonApi.getSurvey(str, str2, continuation);
    }

    public static Object receiveOrder$default(CommonApi commonApi, String str, String str2, String str3, Continuation continuation, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: receiveOrder");
        }
        // Bit value 4 targets the third String, so the first two are always passed through
        // unchanged. The default URL also carries the query need_pin=false.
        if ((i2 & 4) != 0) {
            str3 = CommonApi.Companion.getMAIN_BASE_URL() + "corp/v1/proxy/dynamic/postamats/postamats?need_pin=false";
        }
        return commonApi.receiveOrder(str, str2, str3, continuation);
    }

    public static Completable sendFeedback$default(CommonApi commonApi, FeedbackReq feedbackReq, String str, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendFeedback");
        }
        // Here bit value 2 refers to str, because the first parameter is the FeedbackReq, which
        // has no default.
        if ((i2 & 2) != 0) {
            str = CommonApi.Companion.getMAIN_BASE_URL() + "corp/v1/users/feedback";
        }
        return commonApi.sendFeedback(feedbackReq, str);
    }
}
