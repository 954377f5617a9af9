package selectmap;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

/**
 * Types 0 to 2 return the view model store, creation extras and factory of the fragment's activity. Any other type
 * returns the fragment itself.
 */
public final class SelectMapStateSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapStateSupplier(SelectMapFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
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
