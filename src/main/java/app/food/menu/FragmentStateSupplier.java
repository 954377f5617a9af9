package app.food.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;

/**
 * Returns the view-model store, creation extras or factory of the fragment's activity, chosen by
 * caseId. Any id other than 0 or 1 takes the last branch.
 */
public final class FragmentStateSupplier extends Lambda implements Function0 {
    public final int caseId;
    public final CreateFoodRecordsFragment fragment;

    public FragmentStateSupplier(CreateFoodRecordsFragment fragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
