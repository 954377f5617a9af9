package drawing;

/**
 * Stands for the path that app/continuation/ResumeDispatcher kind 9 (never built) draws into; no
 * member of it is read.
 */
public interface PathTarget {
}
