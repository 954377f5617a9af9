package app.passwords;

import ru.zalvevel.corpapp.feature.passwords.LockFragment;

/**
 * kind picks which of three values from the fragment's T() is returned. Any kind other than 0 or 1
 * falls to the last branch.
 */
public final class LockFragmentStateProvider extends lj.m_2 implements kj.a_2 {

    public final LockFragment fragment$delegate;

    public LockFragmentStateProvider(LockFragment lockFragment, int i) {
        this.kind = i;
        this.fragment$delegate = lockFragment;
        super(0);
    }

    public final int kind;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return fragment$delegate.T().d();
            case 1:
                return fragment$delegate.T().c();
            default:
                return fragment$delegate.T().b();
        }
    }
}
