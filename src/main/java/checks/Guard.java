package checks;

import java.util.Objects;

/** Play services' Preconditions under the name equipment.MultiHolder (kind 7) uses. */
public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
