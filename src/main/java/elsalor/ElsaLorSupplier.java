package elsalor;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;

/**
 * Kinds 0, 1 and 2 read the activity's view model store, creation extras and factory at call time. Any other kind returns the fragment
 * itself.
 */
public final class ElsaLorSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ElsaLorFragment fragment;

    public ElsaLorSupplier(ElsaLorFragment elsaLorFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = elsaLorFragment;
    }

    @Override
    public final Object invoke() {
        ElsaLorFragment elsaLorFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return elsaLorFragment.requireActivity().getViewModelStore();
            case 1:
                return elsaLorFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return elsaLorFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return elsaLorFragment;
        }
    }
}
