package o0;

/**
 * Stands for the closable that app/database2/LambdaDispatcher kind 26 (never built) closes after its
 * success callback, unless the condition says otherwise. The program never constructs it.
 */
public interface Closer {
    void close();
}
