/*
 * Supplies values read from the launching Intent of a CreateGreetingCardActivity, one per variant:
 * the theme list, the employee UUID string, or the optional anonymity flag. Each call reads the
 * Intent again instead of keeping a cached value.
 */
package app.greetings;

import android.app.Activity;

import java.util.ArrayList;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;

// Reads the launch extras of CreateGreetingCardActivity; variant selects which extra is returned.
public final class CreateGreetingCardExtrasSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * 0 yields the themes, 1 the employee_uuid extra, and any other value the anonymouslyReceiver
     * flag.
     */
    public final int variant;
    public final CreateGreetingCardActivity activity;

    public CreateGreetingCardExtrasSupplier(CreateGreetingCardActivity createGreetingCardActivity, int i2) {
        this.variant = i2;
        this.activity = createGreetingCardActivity;
    }

    @Override
    public final Object invoke() {
        int defaultFlag;
        int i2 = 0;
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                defaultFlag = CreateGreetingCardActivity.DEFAULT_FLAG;
                String[] stringArrayExtra = activity.getIntent().getStringArrayExtra("themes");
                // The themes extra must be present. Names become GreetingCardTheme constants in
                // array order, so an empty array gives an empty list, and a name that matches no
                // constant makes valueOf throw IllegalArgumentException.
                ArrayList arrayList = new ArrayList(stringArrayExtra.length);
                int length = stringArrayExtra.length;
                while (i2 < length) {
                    String str = stringArrayExtra[i2];
                    arrayList.add(GreetingCardTheme.valueOf(str));
                    i2++;
                }
                return arrayList;
            case 1:
                defaultFlag = CreateGreetingCardActivity.DEFAULT_FLAG;
                // Returns null when the Intent carries no employee_uuid string.
                return activity.getIntent().getStringExtra("employee_uuid");
            default:
                defaultFlag = CreateGreetingCardActivity.DEFAULT_FLAG;
                // null when the extra was not passed at all
                return activity.getIntent().hasExtra("anonymouslyReceiver") ? Boolean.valueOf(activity.getIntent().getBooleanExtra("anonymouslyReceiver", false)) : null;
        }
    }
}
