package routing;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

import builders.EventBuilder;

/**
 * Stands for the transport runtime's event as the merged event store writes and reads it: its
 * transport name, encoded payload, times, optional code and ids, and metadata.
 */
public final class LoggedEvent {
    public final String transportName;

    public final EncodedPayload payload;

    public final long eventMillis;

    public final long uptimeMillis;

    public final Integer code;

    public final Integer productId;

    public final String pseudonymousId;

    public final byte[] experimentIdsClear;

    public final byte[] experimentIdsEncrypted;

    public final Map metadata;

    public LoggedEvent(EventBuilder builder) {
        transportName = builder.transportName;
        payload = builder.payload;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        code = builder.code;
        productId = builder.productId;
        pseudonymousId = builder.pseudonymousId;
        experimentIdsClear = builder.experimentIdsClear;
        experimentIdsEncrypted = builder.experimentIdsEncrypted;
        metadata = builder.metadata;
    }

    /** A builder holding this event's values and a copy of its metadata. */
    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClear;
        builder.experimentIdsEncrypted = experimentIdsEncrypted;
        builder.metadata = new HashMap(metadata);
        return builder;
    }
}
