package sync;

/** Stands for Compose's SynchronizedObject: a plain object the merged font cache code locks on. */
public class LockObject {
}
