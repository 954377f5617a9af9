package wj;

import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' Job.Key under its renamed name: b is the key a context holds its job under.
 */
public final class v_2 {
    public static final Job.Key b = Job.Key;

    private v_2() {
    }
}
