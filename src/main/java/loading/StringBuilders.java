package loading;

/** Kotlin's string template as com.bumptech.glide.f builds it: a builder holding prefix, index and suffix. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
