package handles;

/**
 * Stands for Compose's offset provider of a text field's cursor handle as app/disease/ActionDispatcher
 * kind 28 (the handle's semantics, never built) reads it: position() is the handle's offset, two floats
 * packed in a long. The program never constructs it.
 */
public interface CursorHandle {
    long position();
}
