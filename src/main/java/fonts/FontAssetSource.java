package fonts;

/**
 * Stands for a generic (asset or named) font family as app/continuation/ResumeDispatcher kind 24
 * (never built) hands it to the platform loader.
 */
public final class FontAssetSource extends FontSource {
}
