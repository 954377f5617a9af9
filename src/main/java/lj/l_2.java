package lj;

/**
 * The two package-private steps of Kotlin's kotlin.jvm.internal.Intrinsics under its renamed name,
 * which the null check of app/util/MiscUtilsRest.kt calls: i builds the message of a null
 * non-null parameter, k drops the stack frames of the given class.
 */
public final class l_2 {
    private l_2() {
    }

    /** The message of a null non-null parameter. */
    public static String i(String paramName) {
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /** Drops the stack frames up to the last one of the given class, so the trace starts at its caller. */
    public static Throwable k(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int index = 0; index < trace.length; index++) {
            if (classNameToDrop.equals(trace[index].getClassName())) {
                last = index;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
