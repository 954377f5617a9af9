/*
 * Lets one lambda class provide the activity's view model store, creation extras and factory,
 * which are the pieces used to share a view model with the hosting activity.
 */
package app.selectroute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment;

/**
 * Result depends on index: 0, 1 and 2 read from the fragment's activity on every call, any other value
 * returns the fragment itself.
 */
public final class SelectRouteStateGetter extends Lambda implements Function0 {
    public final int index;
    public final SelectRouteFragment fragment;

    public SelectRouteStateGetter(SelectRouteFragment selectRouteFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = selectRouteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws when the fragment is not attached, so these cases must
                // only be invoked while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
