/*
 * Keeps one shared event value that starts at EventType.EVENTS and also wraps it in events;
 * setEvent keeps calling i() with the value just read until it returns true.
 */
package app.ui.dialog;

import app.flow3.i0_2;
import app.flow3.m0_2;
import app.flow3.v0_2;
import events.EventType;

public abstract class EventStore {
    public static final v0_2 eventState = m0_2.b(EventType.EVENTS);
    public static final i0_2 events = new i0_2(eventState);

    public static void setEvent(EventType newEvent) {
        v0_2 state;
        Object value;
        do {
            state = eventState;
            value = state.getValue();
        } while (!state.i(value, newEvent));
    }
}
