/*
 * Draws the apps screen with Compose. AppsScreen fills in defaults for omitted arguments, lays out
 * a column with a title banner and passes the rest on to AppsContent. AppsContent shows the app
 * list, a download-progress dialog and a download-error dialog, each on its own condition;
 * UpdateProgressContent is the progress body. Every function here takes a flags int with bit 0 as
 * a force flag and a three-bit slot per parameter from bit 1 up, where slot value 1 means
 * unchanged, 2 changed and 3 static. Each skips its body only when every slot's low bit is set,
 * and each registers a restart lambda that re-invokes it.
 */
package ru.zalvevel.corpapp.feature.apps;

import alertdialog.PlaceholderComposables;

import app.coroutines.ThemeUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.render.BasicShapes;

import app.text3.ClickHandler;

import java.util.List;

import lambda.ComposableLambda;
import lambda.ComposableLambdaHelper;

import app.ui3.Arrangement;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;

import app.ui4.ElectionPointListBuilder;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.IconButtonWrapper;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Shapes;

import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.NodeUpdater;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.DownloadProgress;

import app.continuation.ComposableListBlock;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.shape.CornerBasedShape;

import app.ui.actions.DispatchingFunction;

import ui.AlignmentDefaults;
import ui.LayoutModifierHelper;
import ui.ModifierChain;

import androidx.compose.ui.window.DialogProperties;

public abstract class AppsScreenKt {
    public static final int stable = 0;
    public static final int stableDefaults = 0;
    /**
     * Wraps CancelButtonContent in a ComposableLambda under the fixed key 236532031, built once in
     * the static initializer.
     */
    public static final ComposableLambda cancelButtonContent;

    static {
        CancelButtonContent cancelButton = new CancelButtonContent();
        cancelButtonContent = new ComposableLambda(236532031, false, cancelButton);
    }

    /**
     * The three pieces are independent: the list shows when list is non-null, the progress dialog
     * when z2 is true and the error dialog when str is non-null, so all three can appear at once.
     */
    public static final void AppsContent(List list, boolean z2, DownloadProgress downloadProgress, String str, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Composer composer, int i) {
        composer.startRestartGroup(-1354432050);
        int iDirty;
        // A slot the caller left at 0 is filled by comparing the argument with the previous
        // composition; an unchanged list gives 2, which is slot value 1 in bits 1 to 3.
        if ((i & 6) == 0) {
            iDirty = (composer.changedInstance(list) ? 4 : 2) | i;
        } else {
            iDirty = i;
        }
        if ((i & 0x30) == 0) {
            iDirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iDirty |= composer.changedInstance(downloadProgress) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            iDirty |= composer.changed(str) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            iDirty |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            iDirty |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            iDirty |= composer.changedInstance(function02) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            iDirty |= composer.changedInstance(function12) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 and the low bit of all eight slots, and it equals 0x492492 only
        // when every argument is unchanged or static and nothing forces recomposition; only then
        // may the body be skipped.
        if (((0x492493 & iDirty) != 4793490 || !composer.getSkipping())) {
            // Every branch, including the empty one under the shared key 1329227124, opens a
            // replace group, so the single endReplaceGroup after it stays balanced.
            if (list != null) {
                composer.startReplaceGroup(1332933329);
                // Moves flags into AppsList's layout: the list slot stays in bits 1 to 3, and
                // function1's slot shifts from bits 13 to 15 down to bits 4 to 6.
                AppsList(list, function1, composer, iDirty & 0xe | iDirty >> 9 & 0x70);
            } else {
                composer.startReplaceGroup(1329227124);
            }
            composer.endReplaceGroup();
            if (z2) {
                composer.startReplaceGroup(1333058414);
                // downloadProgress's slot (bits 7 to 9) and function0's slot (bits 16 to 18)
                // become the callee's first and second slots.
                UpdateProgressDialog(downloadProgress, function0, composer, iDirty >> 6 & 0xe | iDirty >> 12 & 0x70, 0);
            } else {
                composer.startReplaceGroup(1329227124);
            }
            composer.endReplaceGroup();
            if (str != null) {
                composer.startReplaceGroup(1333231735);
                // Nonzero when function12's slot (bits 22 to 24) or str's slot (bits 10 to 12)
                // reads changed. Only then is the retry callback rebuilt; otherwise the remembered
                // one is reused and keeps its identity.
                int changed = ((0x1c00000 & iDirty) == 8388608 ? 1 : 0) | ((iDirty & 0x1c00) == 2048 ? 1 : 0);
                Object objRememberedValue = composer.rememberedValue();
                if (changed != 0 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objRememberedValue = new DispatchingFunction(6, function12, str);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Only function02's slot is forwarded; the second slot is left at 0, so the callee
                // compares the remembered callback itself.
                DownloadErrorDialog(function02, (Function0) objRememberedValue, composer, iDirty >> 18 & 0xe, 0);
            } else {
                composer.startReplaceGroup(1329227124);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Lets the runtime rerun just this function with the same arguments and flags when its
            // scope is invalidated.
            recomposeScopeEndRestartGroup.updateScope(new AppsListComposableNoClose(list, z2, downloadProgress, str, function1, function0, function02, function12, i));
        }
    }

    public static final void AppsList(List list, Function1 function1, Composer composer, int i) {
        int iDirty;
        composer.startRestartGroup(-92830608);
        if ((i & 6) == 0) {
            iDirty = (composer.changedInstance(list) ? 4 : 2) | i;
        } else {
            iDirty = i;
        }
        if ((i & 48) == 0) {
            iDirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and both slots' low bits; 18 means list and function1 are unchanged
        // and nothing forces recomposition.
        if (((iDirty & 19) != 18 || !composer.getSkipping())) {
            // The builder is rebuilt when the list instance differs or function1's slot reads
            // changed; otherwise the remembered builder is reused.
            boolean zChanged = composer.changedInstance(list) | ((iDirty & 112) == 32);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new ElectionPointListBuilder(list, function1, 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            com.bumptech.glide.f.b(0, 511, null, null, composer, null, null, null, (kotlin.jvm.functions.Function1) objRememberedValue, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ComposableListBlock(i, 5, list, function1));
        }
    }

    /**
     * list is required. Bits 1 to 8 of i2 mark omitted arguments z2 through function03, and each
     * omitted argument's slot is set to 3, so it never blocks skipping.
     */
    public static final void AppsScreen(List list, boolean z2, DownloadProgress downloadProgress, String str, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1701187979);
        // The list slot is always filled from a comparison instead of being taken from i alone.
        int iChanged = i | (composer.changedInstance(list) ? 4 : 2);
        int i4 = i2 & 2;
        if (i4 != 0) {
            // 48 puts slot value 3 (static) into bits 4 to 6.
            iChanged |= 48;
        } else {
            iChanged |= composer.changed(z2) ? 32 : 16;
        }
        int i6 = i2 & 4;
        DownloadProgress downloadProgress2 = downloadProgress;
        if (i6 != 0) {
            iChanged |= 384;
        } else {
            iChanged |= composer.changedInstance(downloadProgress) ? 256 : 128;
        }
        int i8 = i2 & 8;
        String str2 = str;
        if (i8 != 0) {
            iChanged |= 0xc00;
        } else {
            iChanged |= composer.changed(str) ? 2048 : 1024;
        }
        int i10 = i2 & 16;
        Function1 function13 = function1;
        if (i10 != 0) {
            iChanged |= 24576;
        } else {
            iChanged |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        int i12 = i2 & 32;
        Function0 function04 = function0;
        if (i12 != 0) {
            iChanged |= 196608;
        } else {
            iChanged |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        int i14 = i2 & 64;
        Function0 function05 = function02;
        if (i14 != 0) {
            iChanged |= 1572864;
        } else {
            iChanged |= composer.changedInstance(function02) ? 1048576 : 524288;
        }
        int i16 = i2 & 128;
        if (i16 != 0) {
            iChanged |= 12582912;
        } else {
            iChanged |= composer.changedInstance(function12) ? 8388608 : 4194304;
        }
        int i18 = i2 & 256;
        if (i18 != 0) {
            iChanged |= 100663296;
        } else {
            iChanged |= composer.changedInstance(function03) ? 67108864 : 33554432;
        }
        Function1 function14;
        Function0 function06;
        if (((38347923 & iChanged) != 38347922 || !composer.getSkipping())) {
            // The defaults are false for z2 and null for downloadProgress and str.
            z2 = i4 != 0 ? false : z2;
            downloadProgress2 = i6 != 0 ? null : downloadProgress2;
            str2 = i8 != 0 ? null : str2;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each omitted callback is created once and kept in the slot table, so recompositions
            // pass the same instance down and do not mark it changed. The two Function1 defaults
            // are AppsActionHandler(2) and (3), and the three Function0 defaults are
            // ClickHandler(5).
            if (i10 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new AppsActionHandler(2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function13 = (Function1) objRememberedValue;
            }
            if (i12 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ClickHandler(5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function04 = (Function0) objRememberedValue;
            }
            if (i14 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ClickHandler(5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function05 = (Function0) objRememberedValue;
            }
            if (i16 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new AppsActionHandler(3);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function14 = (Function1) objRememberedValue;
            } else {
                function14 = function12;
            }
            if (i18 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ClickHandler(5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function06 = (Function0) objRememberedValue;
            } else {
                function06 = function03;
            }
            ModifierChain background = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background, BasicShapes.rectangle);
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, AlignmentDefaults.centerHorizontally, composer, 0);
            long jCompoundKeyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its two halves.
            int iB = (int) (jCompoundKeyHash ^ (jCompoundKeyHash >>> 32));
            CompositionLocalMap observableMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain chainMaterializeModifier = LayoutModifierHelper.materialize(composer, background);
            ComposeNodeFactory.factory.getClass();
            NodeUpdater constructor = ComposeNodeFactories.constructor;
            // Creates the column node on first insertion and reuses it later, then writes the
            // measure policy, local map, folded hash and materialized modifier into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeUpdater.set(composer, observableMapCurrentCompositionLocalMap, ComposeNodeFactories.setDensity);
            ComposeUpdater.setInt(composer, iB, ComposeNodeFactories.setLayoutDirection);
            ComposeUpdater.init(composer, ComposeNodeFactories.setViewConfiguration);
            ComposeUpdater.set(composer, chainMaterializeModifier, ComposeNodeFactories.setModifier);
            // The banner gets the R.string.apps_title text, the cu_ic_arrow_back_ios drawable and
            // function06; only function03's slot, bits 25 to 27, is forwarded in the flags.
            PlaceholderComposables.showStatusBanner(com.bumptech.glide.c_2.s(R.string.apps_title, composer), 0L, 0.0F, 0L, 0.0F, null, R.drawable.cu_ic_arrow_back_ios, (Function0) function06::invoke, null, null, composer, iChanged & 0xe000000, 3710);
            // 0x1fffffe keeps bits 1 to 24, the slots of the first eight arguments, where
            // AppsContent expects them, and drops the force bit and function03's slot.
            AppsContent(list, z2, downloadProgress2, str2, function13, function04, function05, function14, composer, iChanged & 0x1fffffe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the given callbacks stand in for the resolved ones, so the
            // restart lambda still gets values.
            function14 = function12;
            function06 = function03;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures the resolved defaults together with the original i and i2.
            recomposeScopeEndRestartGroup.updateScope(new AppsListComposable(list, z2, downloadProgress2, str2, function13, function04, function05, function14, function06, i, i2));
        }
    }

    /**
     * Defaults to a DownloadProgress of 5000 passed out of 15000 when bit 0 of i2 is set, and to a
     * remembered ClickHandler(5) when bit 1 is set.
     */
    public static final void UpdateProgressDialog(DownloadProgress downloadProgress, Function0 function0, Composer composer, int i, int i2) {
        int iDirty;
        DownloadProgress downloadProgress2;
        composer.startRestartGroup(-807201542);
        if ((i & 6) == 0) {
            // When the default is in play the progress is not compared, and its slot reads 2
            // (unchanged).
            iDirty = (((i2 & 1) == 0 && composer.changedInstance(downloadProgress)) ? 4 : 2) | i;
            downloadProgress2 = downloadProgress;
        } else {
            downloadProgress2 = downloadProgress;
            iDirty = i;
        }
        if ((i2 & 2) != 0) {
            iDirty |= 48;
        } else if ((i & 48) == 0) {
            iDirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        if (((iDirty & 19) != 18 || !composer.getSkipping())) {
            composer.startDefaults();
            // Defaults are filled in when bit 0 of i is clear or composer.getSkipping() is true.
            // Otherwise skipToGroupEnd keeps the earlier values.
            if ((i & 1) == 0 || composer.getSkipping()) {
                if ((i2 & 1) != 0) {
                    downloadProgress2 = new DownloadProgress(5000L, 15000L);
                    // -15 is ~14, so this zeroes bits 1 to 3 and the defaulted progress slot reads
                    // unknown.
                    iDirty &= -15;
                }
                if ((i2 & 2) != 0) {
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new ClickHandler(5);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    function0 = (Function0) objRememberedValue;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    iDirty &= -15;
                }
            }
            composer.endDefaults();
            // Scales passed and total by 0.001 and truncates: 5000 and 15000 give 5 and 15, and
            // 999 gives 0. A null progress gives 0 and 0.
            int i3 = downloadProgress2 != null ? (int) (downloadProgress2.passed * 0.001d) : 0;
            int i4 = downloadProgress2 != null ? (int) (downloadProgress2.total * 0.001d) : 0;
            long j2 = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface;
            // material3's dialog shape (AlertDialogDefaults.shape): the theme's extra-large shape.
            CornerBasedShape dialogShape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge();
            // (4 & 1) and (4 & 2) are both 0, so the first two flags are false and the third is
            // true.
            DialogProperties dialogSettings = new DialogProperties((4 & 1) != 0, (4 & 2) != 0, true);
            // function0 is both the dialog's first argument and the callback inside the first
            // content lambda; its slot moves from bits 4 to 6 into bits 1 to 3 of the callee's
            // flags.
            AppsDialog.alertDialog(function0, ComposableLambdaHelper.composableLambda(-22665406, new AppsComposableLambda(2, function0), composer), null, ComposableLambdaHelper.composableLambda(358326727, new UpdateProgressContent(downloadProgress2, i3, i4), composer), dialogShape, j2, 0L, 0L, 0L, 0.0F, dialogSettings, composer, iDirty >> 3 & 0xe | 0x180030, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Restarts with the resolved downloadProgress2 but the original i and i2.
            recomposeScopeEndRestartGroup.updateScope(new AppsDividerComposable(downloadProgress2, function0, i, i2));
        }
    }

    /**
     * Either callback may be omitted, function0 through bit 0 of i2 and function02 through bit 1;
     * each then defaults to a remembered ClickHandler(5).
     */
    public static final void DownloadErrorDialog(Function0 function0, Function0 function02, Composer composer, int i, int i2) {
        composer.startRestartGroup(604773743);
        int i3 = i2 & 1;
        int iDirty;
        if (i3 != 0) {
            // Setting bits 1 and 2 marks the omitted slot as static (3).
            iDirty = i | 6;
        } else if ((i & 6) == 0) {
            iDirty = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            iDirty = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            iDirty |= 48;
        } else if ((i & 48) == 0) {
            iDirty |= composer.changedInstance(function02) ? 32 : 16;
        }
        if (((iDirty & 19) != 18 || !composer.getSkipping())) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (i3 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new ClickHandler(5);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function0 = (Function0) objRememberedValue;
            }
            Function0 function03 = function0;
            if (i5 != 0) {
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new ClickHandler(5);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                function02 = (Function0) objRememberedValue2;
            }
            Function0 function04 = function02;
            // Labels go in the order error, update_download_error, dialog_retry and dialog_cancel,
            // then function04 and function03. The flags lift function02's slot from bits 4 to 6 to
            // bits 16 to 18, and function0's slot from bits 1 to 3 to bits 19 to 21, matching
            // those callbacks' positions.
            PlaceholderComposables.showTitledMessage(null, com.bumptech.glide.c_2.s(R.string.error, composer), com.bumptech.glide.c_2.s(R.string.update_download_error, composer), com.bumptech.glide.c_2.s(R.string.dialog_retry, composer), com.bumptech.glide.c_2.s(R.string.dialog_cancel, composer), (Function0) function04::invoke, (Function0) function03::invoke, composer, ((iDirty << 12) & 458752) | ((iDirty << 18) & 3670016));
            // Writes the resolved callbacks back so the restart lambda reuses them.
            function02 = function04;
            function0 = function03;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new AppsDividerComposable(function0, function02, i, i2));
        }
    }
}
