package app.util;

import java.util.ArrayList;

import app.continuation.SlotReader;

/** The tooling's path collection under its renamed name: the reader's keys from group (and slot) up to the root. */
public final class SlotUtils {
    private SlotUtils() {
    }

    public static ArrayList collectPath(SlotReader reader, int group, Integer slot) {
        return reader.path(group, slot);
    }
}
