package semantics;

import java.util.Comparator;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

/**
 * Kotlin's thenBy comparator as R8 merged it: the wrapped comparator decides first, ties are broken
 * by the key of the kind. Kind 8 (app.ui.callbacks.MenuAdapter, a menu's items after their meal
 * type): the item's name.
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Comparator comparator;
    public final int kind;

    public ComparatorWrapper(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int first = comparator.compare(a, b);
        if (first != 0) {
            return first;
        }
        return ed.b_2.o(((HealthyFoodMenuResp.Menu.Item) a).getName(), ((HealthyFoodMenuResp.Menu.Item) b).getName());
    }
}
