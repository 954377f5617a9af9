/*
 * Supplies a color int for an Auth1cActivity on demand, read from the theme's colorOnPrimary
 * attribute. kind picks either that color at half alpha or the plain color, and the result is
 * boxed as an Integer because Function0 returns Object.
 */
package auth1c;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;

public final class AccentColorProvider implements Function0 {
    public final int kind;
    public final Auth1cActivity activity;

    @Override
    public final Object invoke() {
        int color;
        int kind = this.kind;
        Auth1cActivity activity = this.activity;
        // Kind 0 gives the half-alpha variant, and any other kind, not just 1, gives the plain
        // color.
        switch (kind) {
            case 0: {
                int requestCode = Auth1cActivity.REQUEST_CODE;
                color = NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(activity, R.attr.colorOnPrimary), 0.5f);
                break;
            }
            default: {
                int requestCode = Auth1cActivity.REQUEST_CODE;
                color = UiHelpers.resolveThemeColor(activity, R.attr.colorOnPrimary);
                break;
            }
        }
        return Integer.valueOf(color);
    }

    public AccentColorProvider(Auth1cActivity auth1cActivity, int kind) {
        this.kind = kind;
        this.activity = auth1cActivity;
    }
}
