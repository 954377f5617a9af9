package q2;

/** Stands for Compose's internal precondition helper that R8 merged into the hubs: b throws with the message. */
public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
