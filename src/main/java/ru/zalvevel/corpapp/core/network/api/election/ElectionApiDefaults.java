/*
 * Fills in default arguments for ElectionApi calls and then forwards them to the ElectionApi
 * method of the same name. Each set mask bit (values 1, 2 and 4 for the first, second and third
 * String) replaces that argument with a fixed path or with ElectionApi.Companion's base URL. Some
 * default paths are built from the first argument, so they depend on the value the caller passes.
 * A non-null last argument throws UnsupportedOperationException before any default is applied.
 */
package ru.zalvevel.corpapp.core.network.api.election;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.Completable;

public abstract class ElectionApiDefaults {
    static {
        ElectionApi.Companion companion = ElectionApi.Companion;
    }

    public static Maybe checkElectionAvailable$default(ElectionApi electionApi, String str, String str2, String str3, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkElectionAvailable");
        }
        // The path is built from str. For example, str "42" with a mask of 6 gives
        // "user-is-voting/42" and the base URL, and a null str gives "user-is-voting/null" through
        // string concatenation.
        if ((i2 & 2) != 0) {
            str2 = "user-is-voting/" + str;
        }
        if ((i2 & 4) != 0) {
            str3 = ElectionApi.Companion.getBASE_URL();
        }
        return electionApi.checkElectionAvailable(str, str2, str3);
    }

    public static Completable createElectionRecord$default(ElectionApi electionApi, String str, CreateElectionRecordReq createElectionRecordReq, String str2, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createElectionRecord");
        }
        // Bit value 2 is never checked because the second parameter is the request object, so the
        // request is always passed as given.
        if ((i2 & 1) != 0) {
            str = "registe-polling-station";
        }
        if ((i2 & 4) != 0) {
            str2 = ElectionApi.Companion.getBASE_URL();
        }
        return electionApi.createElectionRecord(str, createElectionRecordReq, str2);
    }

    public static Single getElectionPoint$default(ElectionApi electionApi, String str, String str2, String str3, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getElectionPoint");
        }
        // This works like checkElectionAvailable: for example, str "7" becomes
        // "polling-station-info/7".
        if ((i2 & 2) != 0) {
            str2 = "polling-station-info/" + str;
        }
        if ((i2 & 4) != 0) {
            str3 = ElectionApi.Companion.getBASE_URL();
        }
        return electionApi.getElectionPoint(str, str2, str3);
    }

    public static Single getElectionPoints$default(ElectionApi electionApi, String str, String str2, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getElectionPoints");
        }
        // This method has only two Strings, so here bit value 2 selects the base URL rather than a
        // third argument.
        if ((i2 & 1) != 0) {
            str = "polling-stations-list";
        }
        if ((i2 & 2) != 0) {
            str2 = ElectionApi.Companion.getBASE_URL();
        }
        return electionApi.getElectionPoints(str, str2);
    }

    public static Maybe getElectionRecord$default(ElectionApi electionApi, String str, String str2, String str3, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getElectionRecord");
        }
        // With a mask of 6, str "5" gives "employee-record/5" together with the base URL, and the
        // first argument itself is never defaulted.
        if ((i2 & 2) != 0) {
            str2 = "employee-record/" + str;
        }
        if ((i2 & 4) != 0) {
            str3 = ElectionApi.Companion.getBASE_URL();
        }
        return electionApi.getElectionRecord(str, str2, str3);
    }
}
