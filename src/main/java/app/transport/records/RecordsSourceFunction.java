/*
 * Provides the ViewModelStore (type 0), creation extras (type 1) or provider factory (any other
 * type) of the fragment's host activity, so a view model built from them is scoped to the
 * activity. The numbering differs from ActivityFunction, where 0 is the factory.
 */
package app.transport.records;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment;

public final class RecordsSourceFunction extends Lambda implements Function0 {

    public final int type;

    public final CreateRecordsFragment fragment;

    public RecordsSourceFunction(CreateRecordsFragment createRecordsFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = createRecordsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run only while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
