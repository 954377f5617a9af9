package app.transport;

import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;

import kotlin.jvm.internal.Lambda;

/**
 * The shared view model's sources, read from the activity on each call: 0 gives its view model
 * store, 1 its creation extras, 2 its factory; any other value returns the fragment.
 */
public final class SelectStopArgumentLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final SelectStopFragment fragment;

    public SelectStopArgumentLambda(SelectStopFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
