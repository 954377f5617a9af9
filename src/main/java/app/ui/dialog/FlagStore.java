/*
 * Same shape as EventStore, for a single shared Boolean that starts false.
 */
package app.ui.dialog;

import app.flow3.i0_2;
import app.flow3.m0_2;
import app.flow3.v0_2;

public abstract class FlagStore {
    public static final v0_2 flagState = m0_2.b(Boolean.FALSE);
    public static final i0_2 flags = new i0_2(flagState);

    public static void setFlag(boolean z2) {
        v0_2 state;
        Object value;
        // The state is read again on each pass, so the retry always compares against the latest
        // value.
        do {
            state = flagState;
            value = state.getValue();
        } while (!state.i(value, Boolean.valueOf(z2)));
    }
}
