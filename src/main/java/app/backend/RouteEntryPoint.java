package app.backend;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

/**
 * datatransport's batched log request under the name the merged CCT backend
 * (app/scope/CctTransportTask) gives the request body it encodes.
 */
public abstract class RouteEntryPoint extends BatchedLogRequest {
}
