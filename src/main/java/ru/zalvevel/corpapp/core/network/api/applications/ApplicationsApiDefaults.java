/*
 * Static helpers fill in the default arguments of ApplicationsApi calls and then forward to the
 * matching ApplicationsApi method. Each helper takes the explicit arguments, a bit mask saying
 * which of them were left at default, and a superCall object. A non-null superCall is rejected
 * with UnsupportedOperationException before anything else happens. Default URLs are rebuilt on
 * every call by concatenating ApplicationsApi.Companion.getBASE_URL() with a path, so a changed
 * base URL takes effect on the next call. Bits are numbered by parameter position, so the same bit
 * can mean different parameters in different helpers.
 */
package ru.zalvevel.corpapp.core.network.api.applications;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import io.reactivex.Completable;
import okhttp3.RequestBody;



/** Fills in default arguments for {@link ApplicationsApi} calls. */
public abstract class ApplicationsApiDefaults {
    static {
        // Reading ApplicationsApi.Companion makes the JVM initialize ApplicationsApi whenever this
        // class is initialized.
        ApplicationsApi.Companion companion = ApplicationsApi.Companion;
    }

    /**
     * Each bit of mask marks an argument left at its default: 1 value, 2 url, 4 extra, 8
     * applicationReq. Only url (base URL + "torg") and extra (the operation's DataTypes value) have
     * defaults here; value and applicationReq always pass through as given.
     */
    public static Completable cancelApplicationWithDefaults(ApplicationsApi applicationsApi, String value, String url, String extra, ApplicationReq applicationReq, int mask, Object superCall) {
        // This check comes before any defaulting, so a super call fails even when the mask is
        // zero.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancelApplication");
        }
        // For example, mask 6 (2 | 4) replaces url with BASE_URL + "torg" and extra with
        // APPLICATION_CANCEL, while a caller's value and applicationReq are kept.
        if ((mask & 2) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "torg";
        }
        // The extra default is chosen inline, so a caller's extra is dropped whenever bit 4 is
        // set, even if it is non-null.
        return applicationsApi.cancelApplication(value, url, (mask & 4) != 0 ? DataTypes.APPLICATION_CANCEL : extra, applicationReq);
    }

    /**
     * Same bits and url default as cancelApplication.
     */
    public static Single createApplicationWithDefaults(ApplicationsApi applicationsApi, String value, String url, String extra, ApplicationReq applicationReq, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createApplication");
        }
        if ((mask & 2) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "torg";
        }
        // The only difference from cancelApplication is the default operation type,
        // APPLICATIONS_CREATE.
        return applicationsApi.createApplication(value, url, (mask & 4) != 0 ? DataTypes.APPLICATIONS_CREATE : extra, applicationReq);
    }

    /**
     * Here url is the first parameter, so bit 1 (not 2) marks it as defaulted; the request and
     * continuation are always forwarded as given.
     */
    public static Object createLeaveCompanyApplicationWithDefaults(ApplicationsApi applicationsApi, String url, CreateLeaveCompanyApplicationReq createLeaveCompanyApplicationReq, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createLeaveCompanyApplication");
        }
        if ((mask & 1) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "torg";
        }
        return applicationsApi.createLeaveCompanyApplication(url, createLeaveCompanyApplicationReq, continuation);
    }

    /**
     * Only url has a default here, under bit 1, with the path "mobile/getbinarydata"; first,
     * second and third are always forwarded unchanged.
     */
    public static Object downloadFileWithDefaults(ApplicationsApi applicationsApi, String url, String first, String second, String third, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadFile");
        }
        if ((mask & 1) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "mobile/getbinarydata";
        }
        return applicationsApi.downloadFile(url, first, second, third, continuation);
    }

    /**
     * Uses the same bit layout as cancelApplication; when bit 4 is set, the default operation type
     * is APPLICATIONS_LIST.
     */
    public static Single getAllApplicationsWithDefaults(ApplicationsApi applicationsApi, String value, String url, String extra, ApplicationReq applicationReq, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllApplications");
        }
        if ((mask & 2) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "torg";
        }
        return applicationsApi.getAllApplications(value, url, (mask & 4) != 0 ? DataTypes.APPLICATIONS_LIST : extra, applicationReq);
    }

    /**
     * Two defaults apply: bit 1 sets url to BASE_URL + "torg", and bit 2 sets a fresh
     * GetLeaveCompanyKppReq built with "getKPP". For example, mask 3 ignores both caller
     * arguments.
     */
    public static Object getLeaveCompanyKppWithDefaults(ApplicationsApi applicationsApi, String url, GetLeaveCompanyKppReq getLeaveCompanyKppReq, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLeaveCompanyKpp");
        }
        if ((mask & 1) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "torg";
        }
        if ((mask & 2) != 0) {
            // Each defaulted call gets a new request object, so no instance is shared between
            // calls.
            getLeaveCompanyKppReq = new GetLeaveCompanyKppReq("getKPP");
        }
        return applicationsApi.getLeaveCompanyKpp(url, getLeaveCompanyKppReq, continuation);
    }

    /**
     * Only url can be defaulted, under bit 1, to BASE_URL + "info/AddFile"; the RequestBody passes
     * through unchanged.
     */
    public static Object uploadFileWithDefaults(ApplicationsApi applicationsApi, String url, String first, String second, RequestBody body, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        if ((mask & 1) != 0) {
            url = ApplicationsApi.Companion.getBASE_URL() + "info/AddFile";
        }
        return applicationsApi.uploadFile(url, first, second, body, continuation);
    }
}
