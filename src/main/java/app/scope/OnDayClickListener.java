package app.scope;

import app.encoders.json.JsonEncoderConfig;

/**
 * Stands for datatransport's CCT backend as app/scope/CctTransportTask.send reads it: the read
 * timeout of its requests and the JSON encoder the request body is written with. The program never
 * sends through it.
 */
public final class OnDayClickListener {
    public final int readTimeout;
    public final JsonEncoderConfig.Encoder dataEncoder;

    public OnDayClickListener(int readTimeout, JsonEncoderConfig.Encoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
