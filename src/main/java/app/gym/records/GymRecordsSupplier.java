package app.gym.records;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier. The kind picks one of three values from the fragment, and any kind above
 * 1 takes the last one. The value is read again on every call, with no caching.
 */
public final class GymRecordsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CreateGymRecordsFragment fragment;

    public GymRecordsSupplier(CreateGymRecordsFragment createGymRecordsFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = createGymRecordsFragment;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        CreateGymRecordsFragment createGymRecordsFragment = this.fragment;
        switch (i2) {
            case 0:
                return createGymRecordsFragment.requireActivity().getViewModelStore();
            case 1:
                return createGymRecordsFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return createGymRecordsFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
