package events;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.slp.helper.RunOnce;

/** Posts a one-time event: observers handle each RunOnce at most once. */
public final class Events {
    private Events() {
    }

    public static void send(MutableLiveData<RunOnce> event) {
        event.setValue(new RunOnce());
    }
}
