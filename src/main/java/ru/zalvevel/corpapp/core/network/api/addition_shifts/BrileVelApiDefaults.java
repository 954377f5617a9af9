/*
 * Provides static bridges that supply a missing URL for three BrileVelApi calls and forward the
 * request and Continuation to the real method. Each bridge first checks the marker, then picks the
 * URL from the mask. It returns whatever the suspend call returns, either its result or the
 * coroutine suspension marker.
 */
package ru.zalvevel.corpapp.core.network.api.addition_shifts;

import kotlin.coroutines.Continuation;

// Default-argument bridges: bit 0 of mask means the base URL was omitted
public abstract class BrileVelApiDefaults {

    static {
        // Reading Companion makes BrileVelApi initialise along with this class.
        BrileVelApi.Companion companion = BrileVelApi.Companion;
    }

    /**
     * A non-null marker means a super call, which is rejected with UnsupportedOperationException
     * before any request starts.
     */
    public static Object createBrileVelRecordsDefault(BrileVelApi brileVelApi, String baseUrl, CreateBrileVelRecordsReq req, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBrileVelRecords");
        }
        // Only bit 0 is read: a mask of 3 still takes BASE_URL, while a mask of 2 passes baseUrl
        // through unchanged, even null. The default here is bare BASE_URL with no path added.
        return brileVelApi.createBrileVelRecords((mask & 1) != 0 ? BrileVelApi.Companion.getBASE_URL() : baseUrl, req, continuation);
    }

    public static Object deleteBrileVelRecordDefault(BrileVelApi brileVelApi, String baseUrl, long recordId, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteBrileVelRecord");
        }
        return brileVelApi.deleteBrileVelRecord((mask & 1) != 0 ? BrileVelApi.Companion.getBASE_URL() : baseUrl, recordId, continuation);
    }

    public static Object getBrileVelRecordsDefault(BrileVelApi brileVelApi, String baseUrl, Continuation continuation, int mask, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBrileVelRecords");
        }
        return brileVelApi.getBrileVelRecords((mask & 1) != 0 ? BrileVelApi.Companion.getBASE_URL() : baseUrl, continuation);
    }
}
