package dialogs;

import app.ui.callbacks.CreateHealthyFoodViewModel;
import app.util.MiscUtilsKt;

/**
 * R8's merged dialog button actions, by kind. Kind 11 (app.ui.callbacks.ViewModelLoadTask, the
 * "healthy food not available" dialog's button): the create screen closes, as after the records
 * are created.
 */
public final class DialogActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DialogActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        MiscUtilsKt.trigger(((CreateHealthyFoodViewModel) target).closeState);
        return kotlin.Unit.INSTANCE;
    }
}
