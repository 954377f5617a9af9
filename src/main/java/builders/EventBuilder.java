package builders;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

import routing.LoggedEvent;

/** Stands for the transport runtime's event builder: the merged event store fills its values, adds metadata and builds. */
public final class EventBuilder {
    public String transportName;

    public EncodedPayload payload;

    public long eventMillis;

    public long uptimeMillis;

    public Integer code;

    public Integer productId;

    public String pseudonymousId;

    public byte[] experimentIdsClear;

    public byte[] experimentIdsEncrypted;

    public Map metadata;

    public void addMetadata(String key, String value) {
        metadata.put(key, value);
    }

    public LoggedEvent build() {
        return new LoggedEvent(this);
    }
}
