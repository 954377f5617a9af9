package keyframes;

/**
 * Stands for the animation library's internal keyframe source type that R8 merged into
 * app.config.FlagValue; the program never constructs it. Only the members FlagValue overrides.
 */
public interface KeyframeSource {
    frames.AnimationFrame getUnsupportedResult();

    float getOffset();

    float getScale();

    boolean isEmpty();

    boolean isEnabled(float value);

    boolean isSupported(float value);

    void onStateChanged(int state);
}
