package app.text3;

import app.util2.AppUtilsKt;
import kotlin.Unit;

/**
 * R8-merged no-argument lambdas: type 2 gives the app's theme storage, type 3 its user storage,
 * type 5 does nothing (a default callback).
 */
public final class ClickHandler implements kotlin.jvm.functions.Function0 {
    public final int type;

    public ClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 2:
                return AppUtilsKt.getApp().getThemeSettings();
            case 3:
                return AppUtilsKt.getApp().getUserStorage();
            default:
                return Unit.INSTANCE;
        }
    }
}
