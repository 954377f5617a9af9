package ru.zalvevel.corpapp.core.network.api.employees;

import coroutines.SuspendContinuation;

import j$.time.LocalDate;

import app.draberel.LayoutUtilsKt;

import reactive.ApiCompletable;
import reactive.FoodRecordViewModel;

/**
 * Default-argument bridges for {@link EmployeesApi}: bits set in {@code mask} select the default value.
 */
public abstract class EmployeesApiDefaults {

    static {
        // Reading Companion makes EmployeesApi initialise together with this class. The local
        // itself is never read.
        EmployeesApi.Companion companion = EmployeesApi.Companion;
    }

    /**
     * Bit 1 of mask stands for url, the only parameter with a default. A non-null marker always
     * throws, so the call is reached only with a null marker.
     */
    public static FoodRecordViewModel checkReadEmployersPermission$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkReadEmployersPermission");
        }
        // When the bit is set, the caller's url is replaced even if it is non-null. When the bit
        // is clear, url is passed on unchanged, null included.
        if ((mask & 1) != 0) {
            // BASE_URL is fetched on every defaulted call, so its current value is used rather
            // than one held in this class.
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "access");
        }
        return employeesApi.checkReadEmployersPermission(url);
    }

    public static FoodRecordViewModel findAddresses$default(
            EmployeesApi employeesApi,
            String url,
            FindAddressesReq findAddressesReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findAddresses");
        }
        if ((mask & 1) != 0) {
            // Unlike the other defaults, this one is a full absolute address and does not depend
            // on BASE_URL.
            url = "https://geo2.example/api/suggest/addresses";
        }
        return employeesApi.findAddresses(url, findAddressesReq);
    }

    /**
     * Only url has a default here. dateFrom and dateTo always come from the caller, whatever the
     * mask.
     */
    public static FoodRecordViewModel getBirthdays$default(
            EmployeesApi employeesApi,
            String url,
            String dateFrom,
            String dateTo,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBirthdays");
        }
        if ((mask & 1) != 0) {
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "getbirthdays");
        }
        return employeesApi.getBirthdays(url, dateFrom, dateTo);
    }

    public static FoodRecordViewModel getEmployeeContacts$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEmployeeContacts");
        }
        if ((mask & 1) != 0) {
            // saveEmployeeContacts uses the same default path, so reading and saving contacts go
            // to one endpoint.
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "contact");
        }
        return employeesApi.getEmployeeContacts(url);
    }

    public static FoodRecordViewModel getEmployers$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEmployers");
        }
        if ((mask & 1) != 0) {
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "tree");
        }
        return employeesApi.getEmployers(url);
    }

    /**
     * The result of the suspending call is returned as Object, unchanged, and continuation is
     * passed straight through.
     */
    public static Object getFiredEmployersUuids$default(
            EmployeesApi employeesApi,
            String url,
            LocalDate localDate,
            SuspendContinuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFiredEmployersUuids");
        }
        if ((mask & 1) != 0) {
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "fired");
        }
        return employeesApi.getFiredEmployersUuids(url, localDate, continuation);
    }

    public static FoodRecordViewModel getProfileInfo$default(
            EmployeesApi employeesApi,
            String url,
            String include,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileInfo");
        }
        // Each defaultable parameter has its own bit: 1 for url and 2 for include. So mask 3
        // defaults both, and mask 2 keeps the caller's url but replaces include.
        if ((mask & 1) != 0) {
            // "uuid" is a fixed path segment here; no value is substituted into it.
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "employee/uuid");
        }
        if ((mask & 2) != 0) {
            include = "work-shift";
        }
        return employeesApi.getProfileInfo(url, include);
    }

    public static FoodRecordViewModel getProfileVacation$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileVacation");
        }
        if ((mask & 1) != 0) {
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "vacation");
        }
        return employeesApi.getProfileVacation(url);
    }

    public static ApiCompletable saveEmployeeContacts$default(
            EmployeesApi employeesApi,
            String url,
            String contacts,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveEmployeeContacts");
        }
        if ((mask & 1) != 0) {
            url = LayoutUtilsKt.concat2(EmployeesApi.Companion.getBASE_URL(), "contact");
        }
        return employeesApi.saveEmployeeContacts(url, contacts);
    }
}
