package selectmap;

import support2.m_2;

import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

/**
 * Types 0 to 2 return values from three different accessors of the fragment's T(). Any other type
 * returns the fragment itself.
 */
public final class SelectMapStateSupplier extends m_2 implements kj.a_2 {
    public final int type;
    public final SelectMapFragment fragment;

    public SelectMapStateSupplier(SelectMapFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.fragment.T().d();
            case 1:
                return this.fragment.T().c();
            case 2:
                return this.fragment.T().b();
            default:
                return this.fragment;
        }
    }
}
