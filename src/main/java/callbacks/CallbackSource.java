package callbacks;

import app.config.EventCallback;

/** A source that callbacks register with, to be told of its events. */
public interface CallbackSource {
    void register(EventCallback callback);
}
