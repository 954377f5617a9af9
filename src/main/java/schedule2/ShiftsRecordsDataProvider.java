package schedule2;

/**
 * Variant 0 supplies the view-model store of the fragment's activity and any other variant its creation
 * extras, read from the fragment on each call.
 */
public final class ShiftsRecordsDataProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final CreateRecordsFragment2 fragment;

    public ShiftsRecordsDataProvider(CreateRecordsFragment2 createRecordsFragment2, int i2) {
        super(0);
        this.variant = i2;
        this.fragment = createRecordsFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
