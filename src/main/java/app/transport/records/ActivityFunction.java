/*
 * Supplies view-model plumbing from a CreateTransportRecordsActivity, chosen by type: 0 returns
 * its default provider factory, 1 its ViewModelStore, and any other value its default creation
 * extras.
 */
package app.transport.records;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity;

public final class ActivityFunction implements Function0 {

    public final int type;

    public final CreateTransportRecordsActivity activity;

    public ActivityFunction(CreateTransportRecordsActivity createTransportRecordsActivity, int type) {
        this.type = type;
        this.activity = createTransportRecordsActivity;
    }

    @Override
    public final Object invoke() {
        // The type is set in the constructor and never changes, so an instance returns the same
        // kind of object on every call.
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
