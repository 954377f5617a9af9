/*
 * Yes and no handlers for a confirm dialog, taking an index and a value. Kind 0 passes both to the
 * view model's onDataChanged and then runs onYesClicked. Any other kind calls updateState.j(null)
 * and then runs onNoClicked.
 */
package app.cart;

import app.flow2.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

public final class RestaurantChoiceCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final CreateMilaRexActivity activity;
    public final DialogData dialogModel;

    public RestaurantChoiceCallback(CreateMilaRexActivity activity,
                                    DialogData dialogData, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialogModel = dialogData;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be an Integer, because a null here fails on unboxing.
        int index = (Integer) a;
        switch (kind) {
        case 0:
            activity.getViewModel().onDataChanged(index, b);
            dialogModel.onYesClicked.invoke();
            return Unit.INSTANCE;
        default:
            activity.getViewModel().updateState.j(null);
            dialogModel.onNoClicked.invoke();
            return Unit.INSTANCE;
        }
    }
}
