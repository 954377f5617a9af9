package app.transport2;

import app.functions.NullaryFunction;
import app.lambdas.LambdaBase;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;

/**
 * kinds 0, 1 and 2 read from the host activity and throw if the fragment is not attached; any
 * other kind returns the fragment itself.
 */
public final class SelectTimeProvider extends LambdaBase implements NullaryFunction {

    public final SelectTimeFragment fragment;

    public final int kind;

    public SelectTimeProvider(SelectTimeFragment selectTimeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = selectTimeFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().d();
            case 1:
                return fragment.requireActivity().c();
            case 2:
                return fragment.requireActivity().b();
            default:
                return this.fragment;
        }
    }
}
