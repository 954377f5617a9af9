package platform;

/** Stands for Compose's font resolve interceptor (com.bumptech.glide.f): the system's font-weight adjustment. */
public final class PlatformValue {
    public final int fontWeightAdjustment;

    public PlatformValue(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
