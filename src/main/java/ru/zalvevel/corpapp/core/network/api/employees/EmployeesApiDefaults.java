/*
 * Supplies default request URLs, plus one default query value, for EmployeesApi calls, then
 * forwards every argument to the matching method on the given EmployeesApi instance. Each static
 * method follows the same order: reject a non-null marker, replace each parameter whose mask bit
 * is set, then make exactly one API call and return its result unchanged. Most defaults are
 * EmployeesApi.Companion's BASE_URL followed by a relative path, but the address lookup uses a
 * fixed absolute address instead. No state is kept between calls, so the methods can be called in
 * any order.
 */
package ru.zalvevel.corpapp.core.network.api.employees;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import io.reactivex.Completable;

import java.time.LocalDate;


/**
 * Default-argument bridges for {@link EmployeesApi}: bits set in {@code mask} select the default value.
 */
public abstract class EmployeesApiDefaults {

    static {
        // Touching the Companion field makes EmployeesApi initialise when this class does, so
        // BASE_URL is ready before any bridge runs.
        EmployeesApi.Companion companion = EmployeesApi.Companion;
    }

    public static Single checkReadEmployersPermission$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        // The marker check comes first, so a non-null marker throws before any default is computed
        // or any request is built.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkReadEmployersPermission");
        }
        // Bit 1 stands for url, the first parameter after the receiver. With mask 0 the caller's
        // url is forwarded as it is, even when it is null.
        if ((mask & 1) != 0) {
            // Plain concatenation adds no separator, so BASE_URL must already end with whatever
            // divider the path needs.
            url = EmployeesApi.Companion.getBASE_URL() + "access";
        }
        return employeesApi.checkReadEmployersPermission(url);
    }

    public static Single findAddresses$default(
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
            // Unlike the other defaults in this class, this one ignores BASE_URL and points at a
            // separate absolute address. findAddressesReq is never replaced, because only bit 1 is
            // tested.
            url = "https://geo2.example/api/suggest/addresses";
        }
        return employeesApi.findAddresses(url, findAddressesReq);
    }

    public static Single getBirthdays$default(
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
        // Only url can take a default here. dateFrom and dateTo pass through untouched, so their
        // format is whatever the caller supplies.
        if ((mask & 1) != 0) {
            url = EmployeesApi.Companion.getBASE_URL() + "getbirthdays";
        }
        return employeesApi.getBirthdays(url, dateFrom, dateTo);
    }

    public static Single getEmployeeContacts$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEmployeeContacts");
        }
        if ((mask & 1) != 0) {
            // This is the same default path that saveEmployeeContacts uses, so reading and saving
            // contacts hit one URL unless a caller overrides one of them.
            url = EmployeesApi.Companion.getBASE_URL() + "contact";
        }
        return employeesApi.getEmployeeContacts(url);
    }

    public static Single getEmployers$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEmployers");
        }
        if ((mask & 1) != 0) {
            url = EmployeesApi.Companion.getBASE_URL() + "tree";
        }
        return employeesApi.getEmployers(url);
    }

    public static Object getFiredEmployersUuids$default(
            EmployeesApi employeesApi,
            String url,
            LocalDate localDate,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFiredEmployersUuids");
        }
        // The Continuation is never defaulted. It goes straight through, and the Object that
        // getFiredEmployersUuids returns is handed back as it is.
        if ((mask & 1) != 0) {
            url = EmployeesApi.Companion.getBASE_URL() + "fired";
        }
        return employeesApi.getFiredEmployersUuids(url, localDate, continuation);
    }

    public static Single getProfileInfo$default(
            EmployeesApi employeesApi,
            String url,
            String include,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileInfo");
        }
        // Two parameters can take defaults independently. Mask 1 fills only url, mask 2 fills only
        // include, and mask 3 fills both. For example, mask 2 keeps the caller's url and sends
        // include as "work-shift".
        if ((mask & 1) != 0) {
            // The path is the literal text employee/uuid; no identifier is put into it.
            url = EmployeesApi.Companion.getBASE_URL() + "employee/uuid";
        }
        if ((mask & 2) != 0) {
            include = "work-shift";
        }
        return employeesApi.getProfileInfo(url, include);
    }

    public static Single getProfileVacation$default(
            EmployeesApi employeesApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileVacation");
        }
        if ((mask & 1) != 0) {
            url = EmployeesApi.Companion.getBASE_URL() + "vacation";
        }
        return employeesApi.getProfileVacation(url);
    }

    public static Completable saveEmployeeContacts$default(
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
            // This bridge returns Completable rather than Single, and contacts is forwarded
            // unchanged whatever the mask is.
            url = EmployeesApi.Companion.getBASE_URL() + "contact";
        }
        return employeesApi.saveEmployeeContacts(url, contacts);
    }
}
