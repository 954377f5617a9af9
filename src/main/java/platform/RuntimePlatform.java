package platform;

/**
 * Stands for OkHttp's registry of the platform it runs on, as R8 merged it into
 * app.viewholder.ComponentHolder (kind 5 opens the public-suffix list through it); instance is the
 * platform in use, null until one is set.
 */
public final class RuntimePlatform {
    public static volatile Object instance;

    private RuntimePlatform() {
    }
}
