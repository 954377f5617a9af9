package bankrows;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of a row of a lazy list built from a list (Compose's items(list) contentType
 * lambda, merged by R8): every row of the bank suggestions is of one type, which Compose's default
 * leaves unnamed (null). The index must lie in the list.
 */
public final class AccessorsKt implements Function1<Object, Object> {
    public final int kind;
    public final List<?> items;

    public AccessorsKt(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
