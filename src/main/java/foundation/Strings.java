package foundation;

/** Kotlin's string template under the name com.bumptech.glide.f uses: the three pieces joined. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
