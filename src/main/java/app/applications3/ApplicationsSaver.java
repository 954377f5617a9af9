/*
 * Turns an applications response into database rows, or counts the rows already stored, depending
 * on a mode fixed at construction. In mode 0, saveApplications maps each remote application to an
 * Application2, and its nested results, agreements and files to ApplicationResult, Agreement and
 * FileData rows. Along the way it turns status text into enum values and turns missing or
 * placeholder fields into nulls or defaults. The rows are handed to the fetcher's ApplicationDao
 * through HealthyFoodLambda. Any other mode ignores the content and returns a count read through
 * CountLambda.
 */
package app.applications3;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import app.meals.sync.HealthyFoodLambda;

import kotlin.jvm.internal.Intrinsics;

import queries.CountLambda;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsResp;

import app.model.Agreement;
import app.model.ApplicationDao;
import app.model.ApplicationResult;
import app.model.Application2;
import app.model.FileData;

import tj.n_2;

import kotlin.Unit;

import xi.m_2;

/**
 * Used as a callback by ApplicationsFetcher, which creates one instance per mode on each fetch.
 */
public final class ApplicationsSaver implements kotlin.jvm.functions.Function1 {


    public final ApplicationsFetcher fetcher;
    /**
     * 0 selects saving; every other value selects counting.
     */
    public final int index;

    public ApplicationsSaver(ApplicationsFetcher applicationsFetcher, int index) {
        this.index = index;
        this.fetcher = applicationsFetcher;
    }

    @Override
    public final Object invoke(Object p1) {
        int seconds = this.index;
        ApplicationsResp applicationsResp = (ApplicationsResp) p1;
        switch (seconds) {
            case 0:
                return saveApplications(applicationsResp);
            default:
                return countApplications(applicationsResp);
        }
    }

    /**
     * The four lists collect applications, results, agreements and files; they are created once
     * per call, before the loop over applications.
     */
    public final Unit saveApplications(ApplicationsResp applicationsResp) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        for (ApplicationsResp.Application application : (List<ApplicationsResp.Application>) applicationsResp.getResult()) {
            String code = application.getCode();
            String name = application.getName();
            // A missing name is stored as the four-letter text null, not as a null value.
            if (name == null) {
                name = "null";
            }
            String status = application.getStatus();
            // Status text is tried against the label lists of IN_PROGRESS, APPROVED and REJECTED
            // in that order, and the first list containing it wins. Text found in none of them
            // becomes UNKNOWN. A label present in two lists therefore maps to the earlier status.
            ru.zalvevel.corpapp.core.database.dao.applications.Application.Status applicationStatus = ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.IN_PROGRESS;
            List inProgressValues = applicationStatus.getLabels();
            // A status enum without a label list throws here instead of being treated as empty.
            Intrinsics.checkNotNull(inProgressValues);
            if (!inProgressValues.contains(status)) {
                applicationStatus = ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.APPROVED;
                List approvedValues = applicationStatus.getLabels();
                Intrinsics.checkNotNull(approvedValues);
                if (!approvedValues.contains(status)) {
                    applicationStatus = ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.REJECTED;
                    List rejectedValues = applicationStatus.getLabels();
                    Intrinsics.checkNotNull(rejectedValues);
                    if (!rejectedValues.contains(status)) {
                        applicationStatus = ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.UNKNOWN;
                    }
                }
            }
            ru.zalvevel.corpapp.core.database.dao.applications.Application.Status applicationStatus2 = applicationStatus;
            // The date must be in ISO local date-time form; a null or malformed value throws out
            // of the loop and stops the save, including applications not yet processed.
            LocalDateTime from = LocalDateTime.parse(application.getDate());
            Intrinsics.checkNotNullExpressionValue(from, "parse(...)");
            String text = application.getText();
            String uuid = application.getUuid();
            // A missing uuid becomes an empty string for Application2 only; the files loop below
            // still reads the raw value.
            if (uuid == null) {
                uuid = "";
            }
            // A null forTime flag counts as false.
            Boolean forTime = application.isForTime();
            arrayList.add(new Application2(code, name, applicationStatus2, from, text, uuid, forTime != null ? forTime.booleanValue() : false));
            List<ApplicationsResp.Application.Result> results = application.getResults();
            if (results != null) {
                // i10 records each result's position in the response list; the negative check can
                // only trip after the counter wraps past Integer.MAX_VALUE.
                int i10 = 0;
                for (Object obj : results) {
                    int i11 = i10 + 1;
                    if (i10 < 0) {
                        ed.b_2.b0();
                        throw null;
                    }
                    ApplicationsResp.Application.Result result = (ApplicationsResp.Application.Result) obj;
                    String code2 = application.getCode();
                    String name2 = result.getName();
                    String status2 = result.getStatus();
                    // Result status is compared for equality with single labels: APPROVED, DONE,
                    // REJECTED, CANCELED, then DELAYED. Unmatched non-null text becomes UNKNOWN. A
                    // null status skips that last step and stays DELAYED, provided no earlier
                    // label is null; for example, a result with no status is stored as DELAYED.
                    ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.APPROVED;
                    if (!Intrinsics.areEqual(status2, applicationResultStatus.getLabel())) {
                        applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.DONE;
                        if (!Intrinsics.areEqual(status2, applicationResultStatus.getLabel())) {
                            applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.REJECTED;
                            if (!Intrinsics.areEqual(status2, applicationResultStatus.getLabel())) {
                                applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.CANCELED;
                                if (!Intrinsics.areEqual(status2, applicationResultStatus.getLabel())) {
                                    applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.DELAYED;
                                    if (!Intrinsics.areEqual(status2, applicationResultStatus.getLabel()) && status2 != null) {
                                        applicationResultStatus = ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                    ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status applicationResultStatus2 = applicationResultStatus;
                    // A date for which m_2.N returns true against NULL_DATES is treated as absent;
                    // any other non-null text must parse as an ISO local date-time, or the save
                    // throws.
                    String date = result.getDate();
                    LocalDateTime localDateTimeParse = null;
                    if (date != null) {
                        if (m_2.N(ApplicationsResp.Companion.getNULL_DATES(), date)) {
                            date = null;
                        }
                        localDateTimeParse = date != null ? LocalDateTime.parse(date) : null;
                    }
                    String comment = result.getComment();
                    // A comment is kept only when it is non-null and n_2.e0 returns false for it.
                    if (comment == null || n_2.e0(comment)) {
                        comment = null;
                    }
                    // The row links back to its application by code and keeps its list position as
                    // its order.
                    arrayList2.add(new ApplicationResult(code2, name2, applicationResultStatus2, i10, localDateTimeParse, comment));
                    i10 = i11;
                }
            }
            List<ApplicationsResp.Application.Agreement> agreements = application.getAgreements();
            if (agreements != null) {
                for (ApplicationsResp.Application.Agreement agreement : agreements) {
                    String code3 = application.getCode();
                    String name3 = agreement.getName();
                    String result2 = agreement.getResult();
                    // Agreement results use the same first-match chain over six labels. A null
                    // result becomes IN_PROGRESS and unmatched text becomes UNKNOWN, unlike result
                    // statuses, where a null status gives DELAYED.
                    ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED;
                    if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                        agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED_COMMENT;
                        if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                            agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.APPROVED_PROTOCOL;
                            if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                                agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.REJECTED;
                                if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                                    agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.NOT_NEEDED;
                                    if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                                        agreementResult = ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.DELAYED;
                                        if (!Intrinsics.areEqual(result2, agreementResult.getLabel())) {
                                            agreementResult = result2 == null ? ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.IN_PROGRESS : ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.UNKNOWN;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result agreementResult2 = agreementResult;
                    String date2 = agreement.getDate();
                    LocalDateTime localDateTimeParse2 = null;
                    if (date2 != null) {
                        // Dates and comments follow the same rules as for results.
                        if (m_2.N(ApplicationsResp.Companion.getNULL_DATES(), date2)) {
                            date2 = null;
                        }
                        localDateTimeParse2 = date2 != null ? LocalDateTime.parse(date2) : null;
                    }
                    String comment2 = agreement.getComment();
                    if (comment2 == null || n_2.e0(comment2)) {
                        comment2 = null;
                    }
                    arrayList3.add(new Agreement(code3, name3, agreementResult2, localDateTimeParse2, comment2));
                }
            }
            List<ApplicationsResp.Application.FileData> files = application.getFiles();
            if (files != null) {
                int i12 = 0;
                for (Object obj2 : files) {
                    int i13 = i12 + 1;
                    if (i12 < 0) {
                        ed.b_2.b0();
                        throw null;
                    }
                    ApplicationsResp.Application.FileData fileData = (ApplicationsResp.Application.FileData) obj2;
                    String fileUuid = fileData.getUuid();
                    String applicationUuid = application.getUuid();
                    // Files need the application's own uuid, so an application with files but no
                    // uuid throws here, even though its Application2 row was given an empty uuid
                    // above.
                    Intrinsics.checkNotNull(applicationUuid);
                    // Each file keeps its list position as its order; the last column is always
                    // null here.
                    arrayList4.add(new FileData(fileUuid, applicationUuid, fileData.getName(), fileData.getType(), i12, null));
                    i12 = i13;
                }
            }
            // The rows go to the DAO of the fetcher passed in at construction.
            ApplicationDao applicationsDao = this.fetcher.applicationsDao;
            ul.d_2.r(applicationsDao.database, false, true, new HealthyFoodLambda(applicationsDao, arrayList, arrayList3, arrayList2, arrayList4, 6));
        }
        return Unit.INSTANCE;
    }

    /**
     * The response is only checked for null; the returned number comes from the database through
     * CountLambda, not from the size of this response.
     */
    public final int countApplications(ApplicationsResp applicationsResp) {
        Intrinsics.checkNotNullParameter(applicationsResp, "it");
        return ((Number) ul.d_2.r(this.fetcher.applicationsDao.database, true, false, new CountLambda(3))).intValue();
    }
}
