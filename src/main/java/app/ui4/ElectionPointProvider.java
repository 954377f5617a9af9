package app.ui4;

import functions.Function0;
import support2.FunctionAdapter;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;

/**
 * Indexes 0–2 return d(), c() and b() of fragment.T(); any other index returns the fragment
 * itself.
 */
public final class ElectionPointProvider extends FunctionAdapter implements Function0 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointProvider(ElectionPointFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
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
