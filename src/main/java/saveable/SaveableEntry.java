package saveable;

/**
 * Stands for a saveable-state entry as app/continuation/ResumeDispatcher kind 23 (never built)
 * passes it on; no member of it is read.
 */
public interface SaveableEntry {
}
