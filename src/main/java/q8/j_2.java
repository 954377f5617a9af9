package q8;

import androidx.lifecycle.MutableLiveData;

import app.draberel.LayoutUtilsKt;
import app.util.MiscUtilsKt;

import java.util.List;
import java.util.Objects;

/**
 * Static helpers under their renamed name. F raises a one-shot event on a LiveData, as
 * LayoutUtilsKt.registerLifecycleHelper does. o adds a value's hash to a data class hash and
 * multiplies by the factor; s and t join strings; v and x log a value or a list under a tag and give
 * the line, as MiscUtilsKt.buildWithList does.
 */
public final class j_2 {
    private j_2() {
    }

    /** asFlowable: a Flowable of the publisher's items (the mode argument is the one the files pass). */
    public static xh.c_2 D(Object publisher, int mode) {
        return xh.c_2.of(io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher) publisher));
    }

    public static void F(MutableLiveData event) {
        LayoutUtilsKt.registerLifecycleHelper(event);
    }

    public static int o(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static String s(Object first, Object second) {
        return first + String.valueOf(second);
    }

    public static String t(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    /** Tags the logger's next line and gives it: the prefix and the value. */
    public static String v(qv.a_2 logger, String tag, String prefix, Object value) {
        logger.i(tag);
        return prefix + value;
    }

    public static String x(qv.a_2 logger, String tag, String prefix, List list) {
        return MiscUtilsKt.buildWithList(logger, tag, prefix, list);
    }
}
