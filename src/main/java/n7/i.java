package n7;

import androidx.work.Logger;

/**
 * Stands for WorkManager's internal network request constraint file that R8 merged into
 * app.async.SuspendBlock kind 3; the program never constructs that kind. a is its log tag.
 */
public final class i {
    public static final String a = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private i() {
    }
}
