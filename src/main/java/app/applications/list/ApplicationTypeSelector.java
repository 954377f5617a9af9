/*
 * Callback that receives an Integer position, reads the String at that position from the held list
 * and hands it to the fragment's onApplicationTypeSelected, returning Unit. Every kind value takes
 * the same path.
 */
package app.applications.list;

import java.util.List;

import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationTypeSelector implements Function1 {
    public final int kind;
    public final List items;
    public final ApplicationsFragment fragment;

    public ApplicationTypeSelector(List items, ApplicationsFragment applicationsFragment, int kind) {
        this.kind = kind;
        this.items = items;
        fragment = applicationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be an Integer within the list's bounds and the element must be
                // a String, otherwise the cast or get throws.
                String value = (String) items.get(((Integer) obj).intValue());
                fragment.onApplicationTypeSelected(value);
                break;
            default:
                String value_2 = (String) items.get(((Integer) obj).intValue());
                fragment.onApplicationTypeSelected(value_2);
                break;
        }
        return Unit.INSTANCE;
    }
}
