/*
 * Forwards three AdditionWorksApi suspend calls. When the mask says so, each call gets a default
 * URL built from the companion's BASE_URL plus a fixed path for that call. A caller-given URL is
 * passed on unchanged, so it must already hold the full path. Each bridge rejects a non-null
 * marker before forwarding.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works;

import kotlin.coroutines.Continuation;

// Default-argument bridges: bit 0 of mask means the URL was omitted
public abstract class AdditionWorksApiDefaults {

    static {
        // Reading the field forces AdditionWorksApi's static initialisation before any bridge here
        // can run.
        AdditionWorksApi.Companion companion = AdditionWorksApi.Companion;
    }

    public static Object createAddWorkRequestDefault(AdditionWorksApi additionWorksApi, String baseUrl, CreateAddWorkRequest request, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createAddWorkRequest");
        }
        return additionWorksApi.createAddWorkRequest((mask & 1) != 0 ? AdditionWorksApi.Companion.getBASE_URL() + "work/request" : baseUrl, request, continuation);
    }

    public static Object getWorkStatusDefault(AdditionWorksApi additionWorksApi, String baseUrl, String requestId, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWorkStatus");
        }
        // With bit 0 set, the URL becomes BASE_URL followed by "status/", and requestId travels as
        // a separate argument. A mask of 0 uses baseUrl exactly as given.
        return additionWorksApi.getWorkStatus((mask & 1) != 0 ? AdditionWorksApi.Companion.getBASE_URL() + "status/" : baseUrl, requestId, continuation);
    }

    public static Object getWorkTypesDefault(AdditionWorksApi additionWorksApi, String baseUrl, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWorkTypes");
        }
        return additionWorksApi.getWorkTypes((mask & 1) != 0 ? AdditionWorksApi.Companion.getBASE_URL() + "work-type/" : baseUrl, continuation);
    }
}
