/*
 * Supplier that returns one of three values of CreateTaxiRecordActivity, chosen by kind: 0
 * primary, 1 secondary, any other tertiary. The getter runs on every invoke, so each call returns
 * what the activity gives at that moment.
 */
package app.taxi.create;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;

public final class TaxiActivityValueProvider implements Function0 {
    public final int kind;
    public final CreateTaxiRecordActivity activity;

    public TaxiActivityValueProvider(CreateTaxiRecordActivity createTaxiRecordActivity, int i) {
        this.kind = i;
        this.activity = createTaxiRecordActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getPrimaryValue();
            case 1:
                return this.activity.getSecondaryValue();
            default:
                return this.activity.getTertiaryValue();
        }
    }
}
