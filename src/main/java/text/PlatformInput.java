package text;

/**
 * Stands for the platform text-input session a Compose text field opens, as app/render/TaskLambda
 * (kind 11) hands it to the input session it builds; nothing of it is read there.
 */
public interface PlatformInput {
}
