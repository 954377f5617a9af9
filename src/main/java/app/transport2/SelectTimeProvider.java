/*
 * Supplies one value for a SelectTimeFragment, chosen by the kind given at construction: kinds 0
 * to 2 give its activity's view model store, default creation extras and default factory, and any
 * other kind gives the fragment itself.
 */
package app.transport2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;

public final class SelectTimeProvider extends Lambda implements Function0 {

    public final SelectTimeFragment fragment;

    public final int kind;

    public SelectTimeProvider(SelectTimeFragment selectTimeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = selectTimeFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws when the fragment has no activity, so kinds 0 to 2 must
                // run while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
