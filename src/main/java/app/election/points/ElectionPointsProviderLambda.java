package app.election.points;

import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;

/**
 * Index 0 returns fragment.T().d(), 1 returns c(), and any other value returns b(). T() is called
 * on every invocation.
 */
public final class ElectionPointsProviderLambda extends lj.m_2 implements kj.a_2 {
    public final int index;
    public final ElectionPointsFragment fragment;

    public ElectionPointsProviderLambda(ElectionPointsFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                return fragment.T().d();
            case 1:
                return fragment.T().c();
            default:
                return fragment.T().b();
        }
    }
}
