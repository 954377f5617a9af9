package nl;

import okio.Sink;
import okio.Source;

/**
 * okio's socket under its renamed name: T() is the sink that writes to it, e() the source that
 * reads from it.
 */
public interface u_2 {
    Sink T();

    Source e();
}
