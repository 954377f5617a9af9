package app.continuation;

/** The runtime's Composer under the name the hand-built composables use (see s). */
public interface Composer extends s {
}
