package bundles;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start that the screens' generated fromBundle methods share: the bundle must not be null, it
 * reads its values with the class loader of the arguments class, and the answer is whether the
 * key is present.
 */
public final class BundleChecks {
    private BundleChecks() {
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
