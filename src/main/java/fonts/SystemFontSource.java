package fonts;

/**
 * Stands for Compose's default (system) font family as app/continuation/ResumeDispatcher kind 24
 * (never built) tests for it.
 */
public final class SystemFontSource extends FontSource {
}
