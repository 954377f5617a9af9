package app.ui.callbacks;

import kj.a_2;

import support2.m_2;

import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;

/**
 * One supplier class serves three values from the fragment's T(). Kind 0 returns d(), 1 returns
 * c(), and any other value returns b().
 */
public final class MenuRecordsSupplier extends m_2 implements a_2 {
    public final int kind;
    public final CreateHealthyFoodRecordsFragment fragment;

    public MenuRecordsSupplier(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.fragment.T().d();
            case 1:
                return this.fragment.T().c();
            default:
                return this.fragment.T().b();
        }
    }
}
