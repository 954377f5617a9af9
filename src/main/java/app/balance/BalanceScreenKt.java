/*
 * Compose UI for the balance screen. BalanceScreen fills a column with the theme background and
 * shows a status banner whose title lambda receives the balance and whose back icon calls onBack.
 * Once a history list exists, it adds BalanceList, which places the items in a refreshable
 * container driven by isRefreshing and onRefresh. DateHeader, BalanceItemRow and EmptyState draw
 * single entries and share amountFormat. Each composable opens a restart group, builds dirty bits
 * from changed and composer.changed, skips when nothing changed, and registers a restart lambda
 * carrying the same arguments.
 */
package app.balance;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.IconButtonWrapper;
import app.animation.s2_2;

import app.render.d0_2;

import alertdialog.PlaceholderComposables;

import android.content.Context;

import coroutine.lambdas.LambdaDispatcher;
import app.election.points.ElectionPointsLambda;
import app.election.points.PullToRefreshContent;
import app.ui4.ElectionPointComposables;

import com.google.android.gms.internal.measurement.b4_2;

import app.ui.compose.ComposeLambda;

import app.ui.actions.DispatchingFunction;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.continuation.u_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import alertdialog.MaterialParts;
import androidx.compose.ui.text.TextStyle;
import app.checks.Preconditions;
import app.ui3.WeightModifier;
import dates.DateFormatter;

import app.ui3.r_2;
import app.ui3.t0_2;
import app.ui3.t_2;
import app.ui3.u0_2;

import java.time.LocalDate;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

import t1.q_2;

import compose.ui.j0_2;

import utils.UiUtils;

public abstract class BalanceScreenKt {
    /**
     * Shared formatter for money amounts: two fixed decimals, a space between each group of three
     * digits and '.' before the decimals. 1234567.5 formats as "1 234 567.50" and 0 as "0.00";
     * DecimalFormat rounds HALF_EVEN by default.
     */
    public static final DecimalFormat amountFormat;

    static {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Setting the symbols explicitly keeps the output independent of the device locale, which
        // would otherwise choose the separators.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        amountFormat = decimalFormat;
    }

    public static final void BalanceList(int changed, Composer composer, List list, Function0 onRefresh, Function1 onItemClick, boolean isRefreshing) {
        // Each parameter owns three bits of changed starting at bit 1: list bits 1-3, isRefreshing
        // 4-6, onRefresh 7-9, onItemClick 10-12. This follows that order, not the Java parameter
        // order. Within a slot, 4 means changed and 2 means the same.
        composer.startRestartGroup(-609768232);
        int dirty;
        // A slot the caller left at zero is filled by asking the composer; a slot the caller
        // already set is used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isRefreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onRefresh) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onItemClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the low "same" bit of each slot. 1170 (0x492) means all four
        // slots report unchanged and no forced run, and only then may the body be skipped.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            m1.e_2 content = m1.j_2.c(1006099708, new PullToRefreshContent(list, onItemClick, 1), composer);
            // Shifting right by 3 moves isRefreshing's slot to bits 1-3 and onRefresh's to bits
            // 4-6, matching showRefreshable's first two parameters. For example, isRefreshing
            // changed (32) becomes 4 under mask 0xe.
            int shifted = dirty >> 3;
            PlaceholderComposables.showRefreshable(isRefreshing, onRefresh, null, null, null, 0L, 0L, null, content, composer, shifted & 0xe | 0x6000000 | shifted & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed, not dirty, so a restart computes
            // the dirty bits again from scratch.
            scope.updateScope(new ElectionPointsLambda(list, isRefreshing, onRefresh, onItemClick, changed));
        }
    }

    public static final void BalanceScreen(Balance balance, boolean isRefreshing, Function0 onRefresh, Function1 onItemClick, Function0 onBack, Composer composer, int changed) {
        // Unlike BalanceList, all five slots are always filled from composer.changed and ORed over
        // changed: balance bits 1-3, isRefreshing 4-6, onRefresh 7-9, onItemClick 10-12, onBack
        // 13-15.
        composer.startRestartGroup(-1197151970);
        int dirty = changed | (composer.changed(balance) ? 4 : 2) | (composer.changed(isRefreshing) ? 32 : 16) | (composer.changed(onRefresh) ? 256 : 128) | (composer.changed(onItemClick) ? 2048 : 1024)
                | (composer.changed(onBack) ? 16384 : 8192);
        // 0x2493 and 9362 (0x2492) extend the BalanceList test to five slots. The body is skipped
        // only if every argument is unchanged, bit 0 is clear and the composer is skipping.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            q_2 modifier = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).background, d0_2.b);
            t_2 measurePolicy = r_2.a(f0.h_2.c, t1.c_2.m, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XORing its two halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c(composer, modifier);
            t2.f.Q.getClass();
            t2.v_2 constructor = t2.e_2.b;
            // startReusableNode pairs with the endNode at the end of this branch. createNode
            // builds the layout node on first insertion, and useNode reuses the existing node on
            // later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) constructor);
            } else {
                composer.useNode();
            }
            u_2.B(composer, measurePolicy, t2.e_2.e);
            u_2.B(composer, locals, t2.e_2.d);
            u_2.t(composer, compositeKey, t2.e_2.f);
            u_2.x(composer, t2.e_2.g);
            u_2.B(composer, materialized, t2.e_2.c);
            // The banner's title lambda is ComposeLambda kind 5 over balance. dirty << 12 masked
            // with 0xe000000 moves onBack's slot, bits 13-15, to bits 25-27 of the banner's flags.
            PlaceholderComposables.showStatusBanner(null, 0L, 0.0F, 0L, 0.0F, m1.j_2.c(1767428923, new ComposeLambda(5, balance), composer)::invoke,
                    R.drawable.cu_ic_arrow_back_ios, onBack::invoke, null, null, composer, dirty << 12 & 0xe000000 | 0x180000, 3647);
            List history = balance != null ? balance.history : null;
            // history is null until a Balance arrives, and until then only the banner is shown.
            // The two branches open replace groups with different keys, closed by the shared
            // endReplaceGroup, so Compose tracks the list and no-list states as separate groups.
            if (history != null) {
                composer.startReplaceGroup(-460702658);
                // dirty & 0x1ff0 keeps bits 4-12, the slots of isRefreshing, onRefresh and
                // onItemClick, which sit at the same positions in BalanceList. The list slot and
                // bit 0 are cleared, so BalanceList checks history itself.
                BalanceList(dirty & 0x1ff0, composer, history, onRefresh, onItemClick, isRefreshing);
            } else {
                composer.startReplaceGroup(-464604070);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BalanceScreenContent(balance, isRefreshing, onRefresh, onItemClick, onBack, changed));
        }
    }

    public static final void EmptyState(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-279158601);
        // EmptyState has no parameters, so any non-zero changed forces it to run; otherwise it may
        // skip.
        if ((changed != 0 || !composer.getSkipping())) {
            String text = com.bumptech.glide.c_2.s(R.string.balance_empty, composer);
            androidx.compose.ui.text.font.FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
            long textColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurface;
            long fontSize = UiUtils.sp(12, composer);
            float horizontalPadding = UiUtils.dp(14, composer);
            float verticalPadding = UiUtils.dp(10, composer);
            s2_2.b(text, f0.c_2.l(t1.n_2.a, horizontalPadding, verticalPadding), textColor, fontSize, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ElectionPointComposables(changed, 7));
        }
    }

    public static final void DateHeader(BalanceItem item, Composer composer, int changed) {
        composer.startRestartGroup(1751782776);
        // Only item has a slot (bits 1-3); the body is skipped when that slot reports unchanged,
        // bit 0 is clear and the composer is skipping.
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            q_2 modifier = f0.c_2.l(androidx.compose.foundation.layout.b_2.a, UiUtils.dp(14, composer), UiUtils.dp(10, composer));
            u0_2 measurePolicy = t0_2.a(f0.h_2.e, t1.c_2.j, composer, 54);
            // Same node protocol as BalanceScreen, here for the header container measured by
            // t0_2.a; its endNode follows the optional amount text.
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c(composer, modifier);
            t2.f.Q.getClass();
            t2.v_2 constructor = t2.e_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) constructor);
            } else {
                composer.useNode();
            }
            u_2.B(composer, measurePolicy, t2.e_2.e);
            u_2.B(composer, locals, t2.e_2.d);
            u_2.t(composer, compositeKey, t2.e_2.f);
            u_2.x(composer, t2.e_2.g);
            u_2.B(composer, materialized, t2.e_2.c);
            t1.n_2 base = t1.n_2.a;
            q_2 dateModifier = androidx.compose.foundation.layout.b_2.h(base, 190);
            LocalDate date = item.date;
            Double spent = item.spent;
            String dateText;
            // the year is shown only for dates outside the current year
            if (date != null && date.getYear() == LocalDate.now().getYear()) {
                // The year comparison uses LocalDate.now(), read from the system clock in the
                // default time zone on each composition.
                composer.startReplaceGroup(-438443237);
                dateText = DateFormatter.formatDate(date, (Context) composer.consume((androidx.compose.runtime.CompositionLocal) j0_2.b), false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-706949468);
                // This branch also runs when date is null, and checkNotNull then throws
                // NullPointerException, so every header item needs a date. Example: with the
                // current year Y, a date in Y shows the formatted date alone, while a date in Y-1
                // gets a space and its year appended.
                Intrinsics.checkNotNull(date);
                dateText = DateFormatter.formatDate(date, (Context) composer.consume((androidx.compose.runtime.CompositionLocal) j0_2.b), false) + " " + date.getYear();
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.font.FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            s2_2.b(dateText, dateModifier, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorScheme)).onSurface, UiUtils.sp(16, composer), font, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                    261992);
            // Headers without spent show only the date. With spent, for example 1500.0, the text
            // "1 500.00" is added after the date.
            if (spent != null) {
                composer.startReplaceGroup(-706580723);
                q_2 amountModifier = f0.c_2.o(base, UiUtils.dp(7, composer), 0.0F, 0.0F, 0.0F, 14);
                String amount = amountFormat.format(spent.doubleValue());
                Intrinsics.checkNotNullExpressionValue(amount, "format(...)");
                androidx.compose.ui.text.font.FontFamily amountFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
                s2_2.b(amount, amountModifier, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorScheme)).onSurface, UiUtils.sp(16, composer), amountFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        261992);
            } else {
                composer.startReplaceGroup(-713613786);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(changed, 24, item));
        }
    }

    public static final void BalanceItemRow(BalanceItem item, Function1 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(2108132700);
        // item uses bits 1-3 and onItemClick uses bits 4-6; 0x13 and 18 test bit 0 plus the "same"
        // bit of both slots.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(onItemClick) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // (dirty & 0x70) == 32 means onItemClick changed. The non-short-circuit | always runs
            // composer.changed(item), so the slot reads stay the same on every pass, and the
            // remembered click action is rebuilt when either input changed.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(item);
            Object clickAction = composer.rememberedValue();
            if (invalid || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The remembered Function0, a DispatchingFunction kind 5 over onItemClick and
                // item, becomes the column's click handler.
                clickAction = new DispatchingFunction(5, onItemClick, item);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            t1.n_2 base = t1.n_2.a;
            q_2 modifier = ThemeUtilsKt.clickable(base, false, null, null, onClick, 15);
            t_2 columnPolicy = r_2.a(f0.h_2.c, t1.c_2.m, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c(composer, modifier);
            t2.f.Q.getClass();
            t2.v_2 constructor = t2.e_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) constructor);
            } else {
                composer.useNode();
            }
            t2.d_2 setMeasurePolicy = t2.e_2.e;
            u_2.B(composer, columnPolicy, setMeasurePolicy);
            t2.d_2 setLocals = t2.e_2.d;
            u_2.B(composer, locals, setLocals);
            Integer keyValue = compositeKey;
            t2.d_2 setKeyHash = t2.e_2.f;
            u_2.t(composer, keyValue, setKeyHash);
            t2.c_2 applyKeyHash = t2.e_2.g;
            u_2.x(composer, applyKeyHash);
            t2.d_2 setModifier = t2.e_2.c;
            u_2.B(composer, materialized, setModifier);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(base, UiUtils.dp(12, composer)));
            t1.g_2 centerVertically = t1.c_2.l;
            u0_2 rowPolicy = t0_2.a(f0.h_2.e, centerVertically, composer, 54);
            long rowKeyHash = composer.getCompoundKeyHash();
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            q_2 rowMaterialized = t1.a_2.c(composer, base);
            // A second node nested inside the column holds the date and amount texts. Its endNode
            // comes after the amount text and before the column's own endNode, so the two
            // start/end pairs must stay nested.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) constructor);
            } else {
                composer.useNode();
            }
            u_2.B(composer, rowPolicy, setMeasurePolicy);
            u_2.B(composer, rowLocals, setLocals);
            u_2.t(composer, rowCompositeKey, setKeyHash);
            u_2.x(composer, applyKeyHash);
            u_2.B(composer, rowMaterialized, setModifier);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.h(base, UiUtils.dp(14, composer)));
            LocalDate date = item.date;
            // Non-header rows need both date and spent: a null date here, or a null spent below,
            // throws NullPointerException.
            Intrinsics.checkNotNull(date);
            String dateText = DateFormatter.formatDate(date, (Context) composer.consume((androidx.compose.runtime.CompositionLocal) j0_2.b), false);
            androidx.compose.ui.text.font.FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            long textColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorScheme)).onSurface;
            long fontSize = UiUtils.sp(12, composer);
            TextStyle textStyle = MaterialParts.textStyle(0L, 0L, null, null, 0L, 0, 0L, 16773119);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Only the date text carries WeightModifier(1.0F, true); the amount text gets no
            // modifier.
            s2_2.b(dateText, new WeightModifier(1.0F, true), textColor, fontSize, font, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 130920);
            Double spent = item.spent;
            Intrinsics.checkNotNull(spent);
            double spentValue = spent;
            // Example: spent 42.5 is shown as "42.50", and 12345.678 as "12 345.68".
            String amount = amountFormat.format(spentValue);
            Intrinsics.checkNotNullExpressionValue(amount, "format(...)");
            androidx.compose.ui.text.font.FontFamily amountFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            s2_2.b(amount, null, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorScheme)).onSurface, UiUtils.sp(14, composer), amountFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    261994);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.h(base, UiUtils.dp(14, composer)));
            composer.endNode();
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(base, UiUtils.dp(14, composer)));
            // The divider is added inside the column, after the row, only for items with isDivided
            // set.
            if (item.isDivided) {
                composer.startReplaceGroup(-841908314);
                IconButtonWrapper.divider(f0.c_2.o(base, UiUtils.dp(14, composer), 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-848018724);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new app.coroutines.ComposeLambda(changed, 17, item, onItemClick));
        }
    }
}
