/*
 * Mode 0 builds a new s from pattern with two null arguments. Any other mode treats pattern as a
 * file path, tries to delete that file and returns Unit.
 */
package app.meals.sync;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.continuations.s;
import timber.log.Timber;

public final class ResourceFactory implements Function0 {

    public final String pattern;
    public final int mode;

    public ResourceFactory(String pattern, int mode) {
        this.mode = mode;
        this.pattern = pattern;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(pattern, "uriPattern");
                return new s(pattern, null, null);
            default:
                String path = pattern;
                try {
                    File file = new File(path);
                    // A false return from delete is ignored; only a thrown error is logged, at
                    // debug level through Timber.
                    file.delete();
                } catch (Throwable exc) {
                    Timber.d(exc);
                }
                return Unit.INSTANCE;
        }
    }
}
