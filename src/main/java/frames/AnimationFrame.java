package frames;

/**
 * Stands for the animation library's internal keyframe type that R8 merged into
 * app.config.FlagValue; the program never constructs it, and the only method returning it throws.
 */
public class AnimationFrame {
}
