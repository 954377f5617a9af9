/*
 * Draws one clickable bank-name row of a lazy list, as item content called with the item scope,
 * row index, Composer and change flags. It works out which inputs changed and skips the row when
 * nothing changed and the composer allows skipping. Otherwise it draws the name with a remembered
 * click action, then a divider unless the row is at the last position.
 */
package app.compensation;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.IconButtonWrapper;
import app.animation.TextLabel;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;


import app.actions.ActionLambda;
import app.storage.Bank;
import app.ui.Dimens;

import compensation.BankNameInput;

import androidx.compose.runtime.Composer;

import app.query.TextStyleFactory;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;

public final class ItemRow implements kotlin.jvm.functions.Function4 {
    public final List<Bank> items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final BankNameInput selection;

    public ItemRow(List<Bank> items, kotlin.jvm.functions.Function1 onItemClick, BankNameInput selection) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Mask 6 holds the scope flags and mask 0x30 the index flags. When the caller left them at
        // zero, the composer is asked, which sets 4 or 2 for the scope and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Under mask 0x93, skipping needs bits 2, 16 and 128 set and bit 1 clear. For example,
        // changed 128 with scope and index unchanged gives 128|2|16 = 146, so a skipping composer
        // jumps to the group end. Changed 0 gives only 18, so the row is redrawn.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Bank item = this.items.get(index);
            composer.startReplaceGroup(1214509810);
            String itemName = item.getName();
            TextStyle textSlot = TextStyleFactory.merge(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
            long background = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            t1.n_2 modifier = androidx.compose.foundation.layout.b_2.a;
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            // The click action is rebuilt only when onItemClick or the item reports a change, or
            // when composer.rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            boolean invalid = composer.changed(onItemClick) | composer.changed(item);
            Object value = composer.rememberedValue();
            if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The new action captures both onItemClick and this row's item, which is why both
                // are change-checked above.
                value = new ActionLambda(2, onItemClick, item);
                composer.updateRememberedValue(value);
            }
            TextLabel.show(itemName, f0.c_2.m(ThemeUtilsKt.clickable(modifier, false, null, null, (kotlin.jvm.functions.Function0) value, 15), 0.0F, Dimens.dp(10, composer), 1), background, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, textSlot, composer, 0, 0, 131064);
            // Every row except the last one is followed by a divider
            if (index != ed.b_2.B(this.selection.suggestions)) {
                composer.startReplaceGroup(1215079682);
                IconButtonWrapper.divider(null, 0.0F, 0L, composer, 0, 7);
            } else {
                composer.startReplaceGroup(1210337333);
            }
            // Each branch opens its own replace group with a distinct key. This call closes that
            // group, and the next closes the group opened at the start of the row.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
