package platform;

import holders.ContextHolder;

/**
 * Stands for Compose's font family resolver that com.bumptech.glide.f builds from a font loader
 * and an interceptor. The program never constructs it.
 */
public final class PlatformServices {
    public final ContextHolder loader;
    public final PlatformValue interceptor;

    public PlatformServices(ContextHolder loader, PlatformValue interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
