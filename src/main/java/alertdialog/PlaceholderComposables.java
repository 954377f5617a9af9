/*
 * Provides Jetpack Compose pieces for dialogs, placeholder screens and a top banner: a message
 * dialog with one or two buttons, a text-input dialog, a themed button, a load-error column with a
 * retry button, a full-size loading box, a pull-to-refresh wrapper and a gradient banner.
 * showTitledMessage turns its labels and callbacks into AlertDialogButton values and hands them to
 * showItemList, which opens the dialog; the other functions stand alone. Each function opens a
 * restart group and folds the per-argument change results into a dirty bitmask. It skips its body
 * when the mask says nothing changed, and at the end registers a lambda that calls it again with
 * the values it settled on. The static slot wrappers are built once and shared by all calls.
 */
package alertdialog;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.s2_2;

import app.render.w_2;

import android.view.View;


import androidx.compose.runtime.MutableState;
import app.continuation.j1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import app.ui3.r_2;
import app.ui3.t0_2;
import app.ui3.t_2;
import app.ui3.u0_2;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardActions;

import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.foundation.text.KeyboardOptions;


import ru.zalvevel.corpapp.R;

import t1.q_2;

import t2.v_2;

import androidx.compose.ui.window.DialogProperties;

import compose.ui.j0_2;

import app.text3.h0_2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Declared abstract and holds only static members, so callers use it without an instance.
 */
public abstract class PlaceholderComposables {

    /**
     * Label slot for the retry TextButton in showLoadError; its lambda looks up R.string.retry
     * with the Composer it is given.
     */
    public static final m1.e_2 retryLabelContent;

    /**
     * Three-argument slot that draws nothing; showStatusBanner uses it as the title slot when
     * titleContent is defaulted and no title is set.
     */
    public static final m1.e_2 loadingContent;

    /**
     * Two-argument slot that draws nothing; showStatusBanner uses it as the navigation icon when
     * defaults are computed and no navigationIconRes is given.
     */
    public static final m1.e_2 errorIconContent;

    /**
     * Three-argument slot that draws nothing; showStatusBanner puts it in the actions position
     * whenever its defaults are computed.
     */
    public static final m1.e_2 errorTextContent;

    public static final m1.e_2 fallbackContent;

    static {
        // Each wrapper is built once at class load and shared by every call. The retry button's
        // label is the retry text; the banner's default title, navigation icon and actions slots
        // (and the two spare bodies) draw nothing.
        kotlin.jvm.functions.Function3 retryLabelLambda = (scope, c, changed) -> {
            // The string is looked up inside the lambda with the Composer passed to it, so each
            // run of the label reads it again from the current resources.
            s2_2.b(com.bumptech.glide.c_2.s(R.string.retry, (Composer) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        retryLabelContent = new m1.e_2(1778594620, false, retryLabelLambda);
        kotlin.jvm.functions.Function3 loadingLambda = (scope, c, changed) -> kotlin.Unit.INSTANCE;
        loadingContent = new m1.e_2(1355888892, false, loadingLambda);
        kotlin.jvm.functions.Function2 errorIconLambda = (c, changed) -> kotlin.Unit.INSTANCE;
        errorIconContent = new m1.e_2(2021954714, false, errorIconLambda);
        kotlin.jvm.functions.Function3 errorTextLambda = (scope, c, changed) -> kotlin.Unit.INSTANCE;
        errorTextContent = new m1.e_2(-1769082690, false, errorTextLambda);
        kotlin.jvm.functions.Function2 fallbackLambda = (c, changed) -> kotlin.Unit.INSTANCE;
        fallbackContent = new m1.e_2(-1820664073, false, fallbackLambda);
        kotlin.jvm.functions.Function3 spareLambda = (scope, c, changed) -> kotlin.Unit.INSTANCE;
        new m1.e_2(-1552189257, false, spareLambda);
    }

    /**
     * Builds the primary button in the scheme's primary colour and, if secondary is non-null, a
     * second one in onSurfaceVariant, then shows both through showItemList. onSecondaryClicked is
     * both the second button's action and the dialog's dismiss callback, so dismissing the dialog
     * runs it even when no second button is shown.
     */
    public static final void showTitledMessage(q_2 modifier, String text, String body, String primary, String secondary,
            kotlin.jvm.functions.Function0 onPrimaryClicked, kotlin.jvm.functions.Function0 onSecondaryClicked, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1802618885);
        // Each argument owns a three-bit slot in $changed, starting at bit 1; the low bit of a
        // slot set means unchanged (2) and the middle bit set means changed (4), both set means
        // static (6). OR-ing 6 marks the modifier slot static, so modifier is never compared here.
        int $dirty = $changed | 6;
        // A slot the caller already filled is taken as it is; only a slot reading 0 triggers a
        // comparison. Example: text equal to last time adds 16 (the slot's low bit), different
        // text adds 32.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(body) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(primary) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(secondary) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(onPrimaryClicked) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(onSecondaryClicked) ? 1048576 : 524288;
        }
        q_2 modifier2;
        // 0x92493 picks bit 0 plus the low bit of each of the seven slots; the result is 599186
        // (0x92492) only when bit 0, the forced-run flag, is clear and every slot reads unchanged
        // or static. Example: a new body adds 256 instead of 128, bit 7 stays clear, the test
        // fails and the body runs. It also runs whenever the composer is not skipping.
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            $composer.startDefaults();
            // Bit 0 of $changed comes from the restart lambda below; while defaults are still
            // valid the defaults group is skipped and the incoming modifier kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = t1.n_2.a;
            }
            $composer.endDefaults();
            ProvidableCompositionLocal localColorScheme;
            // localColorScheme is assigned inside this expression and read again for the second
            // button, so both colours come from the scheme in effect where the dialog is composed.
            AlertDialogButton primaryButton = new AlertDialogButton(primary,
                    ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) (localColorScheme = ColorSchemeKt.LocalColorScheme))).primary, onPrimaryClicked);
            // The second button is only shown when it has a label
            AlertDialogButton secondaryButton;
            if (secondary == null) {
                // Each branch uses its own replace-group key, so the composer keeps the slots of
                // the one-button and two-button forms apart when secondary switches between null
                // and a value.
                $composer.startReplaceGroup(-1842476124);
                $composer.endReplaceGroup();
                secondaryButton = null;
            } else {
                $composer.startReplaceGroup(-1842476123);
                secondaryButton = new AlertDialogButton(secondary, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurfaceVariant,
                        onSecondaryClicked);
                $composer.endReplaceGroup();
            }
            // The array may hold null as its second entry; it goes through xi.m_2.b0 and the
            // result becomes the buttons list. $dirty & 0x3fe forwards the modifier, text and body
            // slots; $dirty >> 3 & 0x70000 moves onSecondaryClicked's slot (0x380000) down to
            // 0x70000, where showItemList keeps onDismiss. The buttons slot is left 0, so
            // showItemList compares the new list itself.
            showItemList(modifier2, text, body, xi.m_2.b0(new AlertDialogButton[]{primaryButton, secondaryButton}),
                    onSecondaryClicked, null, $composer, $dirty & 0x3fe | $dirty >> 3 & 0x70000);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When a restart scope exists, it is given a lambda holding these arguments and $changed,
        // so the call can be run again with them.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures modifier2 and passes $changed | 1, so a restart skips the
            // defaults block and reuses the same modifier.
            scope.updateScope((c, i) -> { showTitledMessage(modifier2, text, body, primary, secondary, onPrimaryClicked, onSecondaryClicked,
                    (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Composes text, body and buttons in material3's BasicAlertDialog, with onDismiss as its first argument.
     */
    public static final void showItemList(q_2 modifier, String text, String body, List buttons, kotlin.jvm.functions.Function0 onDismiss,
            DialogProperties sheetState, Composer $composer, int $changed) {
        $composer.startRestartGroup(1300803142);
        int $dirty;
        if (($changed & 6) == 0) {
            // Unlike in showTitledMessage, modifier is compared here when its slot is unknown:
            // equal adds 2, different adds 4.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(body) ? 256 : 128;
        }
        // The 0x6000 slot is forced static without a comparison, onDismiss is compared in the
        // 0x30000 slot, and 0x180000 forces the last slot static, so sheetState never takes part
        // in the skip test.
        int $dirtyMid = (($changed & 0xc00) == 0 ? $dirty | ($composer.changed(buttons) ? 2048 : 1024) : $dirty) | 0x6000;
        int $dirtyFull = ((0x30000 & $changed) == 0 ? $dirtyMid | ($composer.changed(onDismiss) ? 131072 : 65536) : $dirtyMid)
                | 0x180000;
        DialogProperties sheetState2;
        // Same test as in showTitledMessage over seven slots; only modifier, text, body, buttons,
        // onDismiss or a forced run can make it fail.
        if (((0x92493 & $dirtyFull) != 599186 || !$composer.getSkipping())) {
            // Each run of the body passes fresh DialogProperties(false, false, false); the sheetState
            // argument is only handed on when the body is skipped.
            sheetState2 = new DialogProperties(false, false, false);
            // Flags for BasicAlertDialog: $dirtyFull >> 15 & 0xe carries onDismiss's slot
            // (0x70000) to slot 0, $dirtyFull >> 12 & 0x380 carries the forced-static slot at
            // 0x380000 to slot 2 where the properties go, and 0xc00 marks the content slot static.
            // The modifier slot stays 0, so the padded modifier is compared inside
            // BasicAlertDialog.
            androidx.compose.material3.AlertDialogKt.BasicAlertDialog((kotlin.jvm.functions.Function0) onDismiss, f0.c_2.m(modifier, a.a_2.j(24, $composer), 0.0F, 2), sheetState2,
                    m1.j_2.c(-1520004480, new AlertDialogContent(text, body, 0, buttons), $composer), $composer,
                    $dirtyFull >> 12 & 0x380 | ($dirtyFull >> 15 & 0xe | 0xc00), 0);
        } else {
            $composer.skipToGroupEnd();
            sheetState2 = sheetState;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // sheetState2 is the fresh DialogProperties after a run or the incoming value after a
            // skip; the restart passes whichever was in effect.
            scope.updateScope((c, i) -> { showItemList(modifier, text, body, buttons, onDismiss, sheetState2, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Text input shown in material3's BasicAlertDialog. title must not be null, and the text state persists
     * across recompositions.
     */
    public static final void showDetailedItem(String title, Integer lines, String label, String initialText,
            Boolean autoFocus, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, boolean isError, textinput.KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            VisualTransformation visualTransformation, int maxLines, int minLines, boolean singleLine, TextStyle textStyle, q_2 modifier,
            Composer $composer, int $changed, int $changed1, int $default) {
        // A null title fails in Kotlin's parameter check before any composer group is started, so
        // no group is left open.
        Intrinsics.checkNotNullParameter(title, "title");
        $composer.startRestartGroup(-1408737400);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Default bits used here: $default & 2 lines, & 4 label, & 0x10 autoFocus, & 0x20
        // onValueChange, & 0x200 leadingIcon, & 0x400 trailingIcon, & 0x800 isError, & 0x1000
        // keyboardOptions, & 0x4000 visualTransformation and & 0x20000 singleLine.
        int defaultLines = $default & 2;
        Integer lines2;
        if (defaultLines != 0) {
            $dirty |= 0x30;
            lines2 = lines;
        } else if (($changed & 0x30) == 0) {
            lines2 = lines;
            $dirty |= $composer.changed(lines) ? 32 : 16;
        } else {
            lines2 = lines;
        }
        int defaultLabel = $default & 4;
        String label2;
        if (defaultLabel != 0) {
            $dirty |= 0x180;
            label2 = label;
        } else if (($changed & 0x180) == 0) {
            label2 = label;
            $dirty |= $composer.changed(label) ? 256 : 128;
        } else {
            label2 = label;
        }
        // The initialText slot (0xc00) is forced static, so a new initialText alone never makes
        // the body run.
        int $dirtyMid = $dirty | 0xc00;
        int defaultAutoFocus = $default & 0x10;
        // 8192 is the unchanged value for a slot at 0x6000; it is reused for visualTransformation,
        // which sits at that position in $dirty1.
        int unchangedSlot4 = 8192;
        Boolean autoFocus2;
        if (defaultAutoFocus != 0) {
            $dirtyMid = $dirty | 0x6c00;
            autoFocus2 = autoFocus;
        } else if (($changed & 0x6000) == 0) {
            autoFocus2 = autoFocus;
            $dirtyMid |= $composer.changed(autoFocus) ? 16384 : 8192;
        } else {
            autoFocus2 = autoFocus;
        }
        int defaultOnValueChange = $default & 0x20;
        kotlin.jvm.functions.Function1 onValueChange2;
        if (defaultOnValueChange != 0) {
            $dirtyMid |= 0x30000;
            onValueChange2 = onValueChange;
        } else {
            onValueChange2 = onValueChange;
            if (($changed & 0x30000) == 0) {
                $dirtyMid |= $composer.changed(onValueChange) ? 131072 : 65536;
            }
        }
        // onConfirm and onDismiss have no default bit and are compared whenever the caller leaves
        // their slots unknown.
        if (($changed & 0x180000) == 0) {
            $dirtyMid |= $composer.changed(onConfirm) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirtyMid |= $composer.changed(onDismiss) ? 8388608 : 4194304;
        }
        // 0x6000000 forces the slot after onDismiss static; leadingIcon is then tracked in the
        // 0x30000000 slot.
        int $dirtyFull = $dirtyMid | 0x6000000;
        int defaultLeadingIcon = $default & 0x200;
        int unchangedSlot9 = 268435456;
        kotlin.jvm.functions.Function2 leadingIcon2;
        if (defaultLeadingIcon != 0) {
            $dirtyFull = $dirtyMid | 0x36000000;
            leadingIcon2 = leadingIcon;
        } else if (($changed & 0x30000000) == 0) {
            leadingIcon2 = leadingIcon;
            $dirtyFull |= $composer.changed(leadingIcon) ? 536870912 : 268435456;
        } else {
            leadingIcon2 = leadingIcon;
        }
        int defaultTrailingIcon = $default & 0x400;
        int $dirty1;
        // Arguments from trailingIcon on are tracked in a second word built from $changed1,
        // starting again at slot 0 (bits 1 to 3): trailingIcon, isError, keyboardOptions,
        // keyboardActions, visualTransformation, maxLines, minLines, singleLine, textStyle,
        // modifier.
        if (defaultTrailingIcon != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changed(trailingIcon) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int defaultIsError = $default & 0x800;
        if (defaultIsError != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(isError) ? 32 : 16;
        }
        int defaultKeyboardOptions = $default & 0x1000;
        int $dirty1Mid;
        if (defaultKeyboardOptions != 0) {
            $dirty1Mid = $dirty1 | 0x180;
        } else {
            $dirty1Mid = ($changed1 & 0x180) == 0 ? $dirty1 | ($composer.changed(keyboardOptions) ? 256 : 128) : $dirty1;
        }
        int $dirty1Next = $dirty1Mid | 0xc00;
        int defaultVisualTransformation = $default & 0x4000;
        if (defaultVisualTransformation != 0) {
            $dirty1Next = $dirty1Mid | 0x6c00;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1Next |= $composer.changed(visualTransformation) ? 16384 : unchangedSlot4;
        }
        // The maxLines and minLines slots are set to unchanged (0x10000, 0x80000) without a
        // comparison, just as keyboardActions' slot is forced static at 0xc00.
        if (($changed1 & 0x30000) == 0) {
            $dirty1Next |= 0x10000;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1Next |= 0x80000;
        }
        int defaultSingleLine = $default & 0x20000;
        if (defaultSingleLine != 0) {
            $dirty1Next |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            $dirty1Next |= $composer.changed(singleLine) ? 8388608 : unchangedSlot7;
        }
        // The textStyle slot is likewise marked unchanged (0x2000000) without a comparison; only
        // modifier is compared after it.
        if (($changed1 & 0x6000000) == 0) {
            $dirty1Next |= 0x2000000;
        }
        int $dirty1Full = ($changed1 & 0x30000000) == 0
                ? $dirty1Next | ($composer.changed(modifier) ? 536870912 : unchangedSlot9) : $dirty1Next;
        TextStyle textStyle2;
        VisualTransformation visualTransformation2;
        String initialText2;
        kotlin.jvm.functions.Function2 trailingIcon2;
        KeyboardActions keyboardActions2;
        int minLines2;
        textinput.KeyboardOptions keyboardOptions2;
        String label3;
        kotlin.jvm.functions.Function2 leadingIcon3;
        // Both words are masked with 0x12492493 (bit 0 plus the low bit of ten slots); the body is
        // skipped only when both equal 306783378 (0x12492492), so all twenty slots read unchanged
        // or static, no forced run is flagged and the composer allows skipping.
        if ((($dirtyFull & 0x12492493) != 306783378 || ($dirty1Full & 0x12492493) != 306783378 || !$composer.getSkipping())) {
            $composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            VisualTransformation visualTransformation1;
            // On a restart, bit 0 of $changed is set and the values captured by the restart lambda
            // arrive as arguments, so they are kept instead of being defaulted again.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                initialText2 = initialText;
                trailingIcon2 = trailingIcon;
                visualTransformation1 = visualTransformation;
                keyboardOptions2 = keyboardOptions;
                keyboardActions2 = keyboardActions;
                textStyle2 = textStyle;
            } else {
                if (defaultLines != 0) {
                    lines2 = 1;
                }
                trailingIcon2 = null;
                if (defaultLabel != 0) {
                    label2 = null;
                }
                if (defaultAutoFocus != 0) {
                    autoFocus2 = null;
                }
                if (defaultOnValueChange != 0) {
                    // The default onValueChange is stored in the slot on first use, so
                    // recompositions pass the same instance instead of a new one each time.
                    // androidx.compose.runtime.Composer.Companion.getEmpty() marks a slot that holds nothing yet.
                    Object remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = (kotlin.jvm.functions.Function1) value -> kotlin.Unit.INSTANCE;
                        $composer.updateRememberedValue(remembered);
                    }
                    onValueChange2 = (kotlin.jvm.functions.Function1) remembered;
                }
                if (defaultLeadingIcon != 0) {
                    leadingIcon2 = null;
                }
                // trailingIcon2 was preset to null; a given trailingIcon is put back here, so only
                // a defaulted one stays null.
                if (defaultTrailingIcon == 0) {
                    trailingIcon2 = trailingIcon;
                }
                isError = defaultIsError != 0 ? false : isError;
                if (defaultKeyboardOptions != 0) {
                    keyboardOptions2 = new textinput.KeyboardOptions(0, 4);
                } else {
                    keyboardOptions2 = keyboardOptions;
                }
                keyboardActions2 = KeyboardActions.Companion.getDefault();
                visualTransformation1 = defaultVisualTransformation != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
                // A given line count fixes both the maximum and the minimum number of lines
                maxLines = lines2 != null ? lines2.intValue() : Integer.MAX_VALUE;
                minLines = lines2 != null ? lines2.intValue() : 1;
                singleLine = defaultSingleLine != 0 ? false : singleLine;
                // The text style is read from the composition local s2_2.a at this place in the
                // tree.
                textStyle2 = (TextStyle) $composer.consume((androidx.compose.runtime.CompositionLocal) s2_2.a);
                initialText2 = "";
            }
            $composer.endDefaults();
            // The state is created from initialText2 only while its slot is empty; later
            // compositions get the same object, so a different initialText on a later call does
            // not replace the typed text.
            Object remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = e1.u_2.v(initialText2);
                $composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            DialogProperties sheetProperties = new DialogProperties(false, false, false);
            // Dialog flags: $dirtyFull >> 21 & 0xe moves onDismiss's slot (0x1c00000) to slot 0,
            // and 0xd80 marks the properties and content slots static; the modifier slot stays 0
            // and is compared inside BasicAlertDialog. Only the options field of keyboardOptions2
            // reaches DetailedItemContent, together with the text state, onDismiss and onConfirm.
            androidx.compose.material3.AlertDialogKt.BasicAlertDialog((kotlin.jvm.functions.Function0) onDismiss, f0.c_2.m(modifier, a.a_2.j(14, $composer), 0.0F, 2), sheetProperties,
                    m1.j_2.c(1649548482,
                    new DetailedItemContent(title, label3 = label2, minLines2 = minLines, maxLines, onValueChange2,
                    textStyle2, leadingIcon3 = leadingIcon2, trailingIcon2, isError,
                    visualTransformation2 = visualTransformation1, keyboardOptions2.options, keyboardActions2, singleLine,
                    textState, onDismiss, autoFocus2, onConfirm, 0), $composer), $composer,
                    $dirtyFull >> 21 & 0xe | 0xd80, 0);
        } else {
            // On a skip the incoming values stay in force; maxLines, singleLine and isError need
            // no copy because this path does not reassign them.
            $composer.skipToGroupEnd();
            initialText2 = initialText;
            keyboardActions2 = keyboardActions;
            visualTransformation2 = visualTransformation;
            minLines2 = minLines;
            textStyle2 = textStyle;
            label3 = label2;
            leadingIcon3 = leadingIcon2;
            trailingIcon2 = trailingIcon;
            keyboardOptions2 = keyboardOptions;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // These locals copy the values in effect after defaults or skip, since a Java lambda
            // can only capture effectively final locals; a restart then replays the same resolved
            // arguments.
            Integer rLines = lines2; String rLabel = label3; String rText = initialText2; Boolean rFocus = autoFocus2; kotlin.jvm.functions.Function1 rChange = onValueChange2;
            kotlin.jvm.functions.Function2 rLeading = leadingIcon3; kotlin.jvm.functions.Function2 rTrailing = trailingIcon2; boolean rError = isError; textinput.KeyboardOptions rOptions = keyboardOptions2;
            KeyboardActions rActions = keyboardActions2; VisualTransformation rTransformation = visualTransformation2; int rMax = maxLines; int rMin = minLines2;
            boolean rSingle = singleLine; TextStyle rStyle = textStyle2;
            scope.updateScope((c, i) -> { showDetailedItem(title, rLines, rLabel, rText, rFocus, rChange,
                    onConfirm, onDismiss, rLeading, rTrailing, rError, rOptions, rActions,
                    rTransformation, rMax, rMin, rSingle, rStyle, modifier, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed1), $default); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Button showing text, using the small shape from LocalShapes and colours from
     * MaterialParts.buttonColors; enabled becomes true when $default & 2 is set.
     */
    public static final void showTextBlock(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, q_2 modifier, Composer $composer,
            int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        $composer.startRestartGroup(1572994930);
        // Here text, onClick and modifier are always compared with $composer.changed, whatever the
        // caller's $changed slots hold; the results are OR-ed over $changed.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        int defaultEnabled = $default & 2;
        int $dirtyMid;
        if (defaultEnabled != 0) {
            $dirtyMid = $dirty | 0x30;
        } else {
            $dirtyMid = $dirty | ($composer.changed(enabled) ? 32 : 16);
        }
        int $dirtyFull = $dirtyMid | ($composer.changed(onClick) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low bits of the four slots; 1170 (0x492) means all four
        // unchanged. Example: a new onClick lambda adds 256, bit 7 stays clear, and the button is
        // emitted again.
        if ((($dirtyFull & 0x493) != 1170 || !$composer.getSkipping())) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            androidx.compose.ui.graphics.Shape shape = ((androidx.compose.material3.Shapes) $composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.material3.ShapesKt.getLocalShapes())).getSmall();
            androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            ColorScheme defaultColors = (ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme);
            // The enabled container, disabled container and last colour use onSurface with factors 0.1,
            // 0.05 and 0.25.
            long containerColor = w_2.b(0.1F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface);
            long disabledContainerColor = w_2.b(0.05F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface);
            // Argument order: the scheme, the enabled container, the primary colour, the disabled
            // container, then the 0.25 colour.
            androidx.compose.material3.ButtonColors colors = MaterialParts.buttonColors(defaultColors, containerColor, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary,
                    disabledContainerColor, w_2.b(0.25F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface));
            m1.e_2 label = m1.j_2.c(1212475234, (kotlin.jvm.functions.Function3) (rowScope, c, ch) -> { s2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142); return kotlin.Unit.INSTANCE; }, $composer);
            int shifted = $dirtyFull >> 6;
            // Flags for Button: shifted & 0xe moves onClick's slot (0x380) to slot 0, shifted &
            // 0x70 moves modifier's (0x1c00) to slot 1, $dirtyFull << 3 & 0x380 moves enabled's
            // (0x70) to slot 2, and 0x30000000 marks the label slot static. The default mask 480
            // sets bits 5 to 8, so the four nulls after colors fall back to Button's own defaults.
            androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, shape, colors, null, null, null, null, label, $composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000000) | $dirtyFull << 3 & 0x380, 480);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // restartEnabled holds the resolved value, so a defaulted call restarts with true.
            boolean restartEnabled = enabled;
            scope.updateScope((c, i) -> { showTextBlock(text, restartEnabled, onClick, modifier, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Column with the load-error string in the scheme's onSurfaceVariant and bodyLarge type,
     * followed by a TextButton labelled by retryLabelContent whose click runs onLoadRetryClick.
     */
    public static final void showLoadError(kotlin.jvm.functions.Function0 onLoadRetryClick, q_2 modifier, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onLoadRetryClick, "onLoadRetryClick");
        $composer.startRestartGroup(1300307529);
        // Only onLoadRetryClick is compared; 0x30 marks modifier static. ($dirty & 0x13) equals 18
        // only when bit 0 is clear and onLoadRetryClick's slot reads unchanged or static, so only
        // then can the body be skipped.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(onLoadRetryClick) ? 4 : 2) : $changed) | 0x30;
        q_2 modifier2;
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            q_2 paddedModifier = f0.c_2.m(androidx.compose.foundation.layout.b_2.b, a.a_2.j(14, $composer), 0.0F, 2);
            t_2 columnPolicy = r_2.a(f0.h_2.d, t1.c_2.n, $composer, 54);
            long keyHash = $composer.getCompoundKeyHash();
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves;
            // for example 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c($composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            v_2 nodeFactory = t2.e_2.b;
            // This node is closed by endNode after the text and the button are emitted, so both
            // become its children; the setters run before any child is emitted.
            $composer.startReusableNode();
            // A node is created from nodeFactory only when $composer.getInserting() is true; the other branch
            // calls k0 instead. The setters below run in both cases.
            if ($composer.getInserting()) {
                $composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                $composer.useNode();
            }
            e1.u_2.B($composer, columnPolicy, t2.e_2.e);
            e1.u_2.B($composer, localMap, t2.e_2.d);
            e1.u_2.t($composer, compositeKeyHash, t2.e_2.f);
            e1.u_2.x($composer, t2.e_2.g);
            e1.u_2.B($composer, materialized, t2.e_2.c);
            String errorText = com.bumptech.glide.c_2.s(R.string.load_error, $composer);
            androidx.compose.ui.text.TextStyle textStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge();
            s2_2.b(errorText, null, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, $composer, 0, 0, 131066);
            // Flags: $dirty & 0xe passes onLoadRetryClick's slot to slot 0 and 0x30000000 marks
            // the label slot static. The default mask 510 sets bits 1 to 8, so the eight arguments
            // after onClick, including the false given for enabled, are replaced by TextButton's
            // defaults.
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onLoadRetryClick, null, false, null, null, null, null, null, null, retryLabelContent, $composer,
                    $dirty & 0xe | 0x30000000, 510);
            $composer.endNode();
            modifier2 = t1.n_2.a;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showLoadError(onLoadRetryClick, modifier2, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Box over androidx.compose.foundation.layout.b_2.b holding material3's circular progress indicator with all its defaults.
     */
    public static final void showLoading(q_2 modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(249839178);
        // Forcing the modifier slot to 6 sets bit 1, so ($dirty & 3) differs from 2 only when the
        // forced-run bit 0 is set; otherwise a skipping composer skips the box.
        int $dirty = $changed | 6;
        q_2 modifier2;
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            t1.n_2 fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            // Box measuring with alignment t1.c_2.e and propagateMinConstraints false.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(t1.c_2.e, false);
            long keyHash = $composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c($composer, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            v_2 nodeFactory = t2.e_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                $composer.useNode();
            }
            e1.u_2.B($composer, boxPolicy, t2.e_2.e);
            e1.u_2.B($composer, localMap, t2.e_2.d);
            e1.u_2.t($composer, compositeKeyHash, t2.e_2.f);
            e1.u_2.x($composer, t2.e_2.g);
            e1.u_2.B($composer, materialized, t2.e_2.c);
            // The indicator is emitted between the node setters and endNode, making it the box's
            // only child.
            MaterialParts.progressIndicator($composer, 0);
            $composer.endNode();
            modifier2 = t1.n_2.a;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showLoading(modifier2, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Wraps content with material3's PullToRefreshBox. When defaults are computed, state comes from
     * rememberPullToRefreshState and the indicator from RefreshIndicatorContent.
     */
    public static final void showRefreshable(boolean isRefreshing, kotlin.jvm.functions.Function0 onRefresh, q_2 modifier, androidx.compose.material3.pulltorefresh.PullToRefreshState state,
            androidx.compose.ui.Alignment contentAlignment, long color, long containerColor, kotlin.jvm.functions.Function3 indicator, m1.e_2 content, Composer $composer,
            int $changed) {
        // A null onRefresh fails before the restart group starts.
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        $composer.startRestartGroup(740622002);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(isRefreshing) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(onRefresh) ? 32 : 16;
        }
        // Only isRefreshing, onRefresh and content are compared. modifier and contentAlignment are
        // forced static (0x180, 0x6000); state, color and containerColor are set to unchanged
        // (0x400, 0x10000, 0x80000) without a comparison when their slots are unknown; indicator
        // is forced static (0xc00000).
        int $dirtyMid = $dirty | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirtyMid = $dirty | 0x580;
        }
        int $dirtyNext = $dirtyMid | 0x6000;
        if ((0x30000 & $changed) == 0) {
            $dirtyNext = 0x16000 | $dirtyMid;
        }
        int $dirtyFull = ((0x180000 & $changed) == 0 ? $dirtyNext | 0x80000 : $dirtyNext) | 0xc00000;
        if ((0x6000000 & $changed) == 0) {
            $dirtyFull |= $composer.changed(content) ? 67108864 : 33554432;
        }
        kotlin.jvm.functions.Function3 indicator2;
        androidx.compose.ui.Alignment contentAlignment2;
        androidx.compose.material3.pulltorefresh.PullToRefreshState state2;
        q_2 modifier2;
        // Skip test over nine slots: 0x2492493 picks bit 0 and each slot's low bit, and 38347922
        // (0x2492492) means all of them read unchanged or static.
        if (((0x2492493 & $dirtyFull) != 38347922 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int $dirtyDefaults;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                state2 = state;
                contentAlignment2 = contentAlignment;
                indicator2 = indicator;
                // Clearing 0x3f1c00 resets the state, color and containerColor slots to 0, so
                // PullToRefreshBox compares the state it receives itself.
                $dirtyDefaults = $dirtyFull & ~0x3f1c00;
                modifier2 = modifier;
            } else {
                // rememberPullToRefreshState keeps the state in the slot table, so the same
                // instance comes back on later compositions.
                androidx.compose.material3.pulltorefresh.PullToRefreshState rememberedState = androidx.compose.material3.pulltorefresh.PullToRefreshKt.rememberPullToRefreshState($composer, 0);
                t1.h_2 topStart = t1.c_2.a;
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                long primaryColor = ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary;
                long surfaceColor = ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).surfaceVariant;
                long defaultColor;
                long defaultContainerColor;
                // RefreshIndicatorContent gets the remembered state, isRefreshing, surfaceVariant
                // and primary; the same two colours become containerColor and color through the
                // assignments inside the call.
                m1.e_2 defaultIndicator = m1.j_2.c(-1058168564,
                        new RefreshIndicatorContent(state2 = rememberedState, isRefreshing,
                        defaultContainerColor = surfaceColor, defaultColor = primaryColor), $composer);
                t1.n_2 defaultModifier = t1.n_2.a;
                containerColor = defaultContainerColor;
                $dirtyDefaults = $dirtyFull & ~0x3f1c00;
                contentAlignment2 = topStart;
                // A bound reference to the wrapper's invoke gives the Function3 shape
                // PullToRefreshBox expects.
                indicator2 = defaultIndicator::invoke;
                modifier2 = defaultModifier;
                color = defaultColor;
            }
            $composer.endDefaults();
            int shifted = $dirtyDefaults >> 6;
            // Flags: 0xfffe keeps slots 0 to 4 (isRefreshing, onRefresh, modifier, state,
            // contentAlignment) in place; shifted & 0x70000 moves indicator's slot (0x1c00000) to
            // slot 5 and shifted & 0x380000 moves content's (0xe000000) to slot 6.
            androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(isRefreshing, (kotlin.jvm.functions.Function0) onRefresh, modifier2, state2, contentAlignment2, (kotlin.jvm.functions.Function3) indicator2, content, $composer,
                    0xfffe & $dirtyDefaults | 0x70000 & shifted | shifted & 0x380000, 0);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            state2 = state;
            contentAlignment2 = contentAlignment;
            indicator2 = indicator;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // color and containerColor are copied because the defaults branch reassigns them and a
            // Java lambda needs effectively final values.
            long rColor = color; long rContainerColor = containerColor;
            scope.updateScope((c, i) -> { showRefreshable(isRefreshing, onRefresh, modifier2, state2, contentAlignment2, rColor,
                    rContainerColor, indicator2, content, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Row made of the navigation slot, a weighted column with the title, then actions. It is drawn
     * over a gradient between the palette's panel gradient colours and padded by the status bar
     * insets.
     */
    public static final void showStatusBanner(String title, long titleTextSize, float titleSpacing,
            long minTitleTextSize, float minTitleSpacing, kotlin.jvm.functions.Function3 titleContent, Integer navigationIconRes,
            kotlin.jvm.functions.Function0 onNavigationClick, kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, Composer $composer, int $changed,
            int $default) {
        // slotChanged, 6, is the $changed value handed to the title and actions slots when they
        // are invoked.
        Integer slotChanged = 6;
        $composer.startRestartGroup(1258383462);
        // Default bits: $default & 1 sets title to null, & 0x40 selects the title-slot default and
        // & 0x100 the remembered click handler.
        int defaultTitle = $default & 1;
        int $dirty;
        String title2;
        if (defaultTitle != 0) {
            $dirty = $changed | 6;
            title2 = title;
        } else if (($changed & 6) == 0) {
            title2 = title;
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            title2 = title;
            $dirty = $changed;
        }
        // The slots at 0x30, 0x180, 0x6000 and 0x30000 are marked unchanged and 0xc00 static
        // without comparing; only title, titleContent, navigationIconRes and onNavigationClick are
        // compared, and 0x30000000 forces the last slot static.
        if (($changed & 0x30) == 0) {
            $dirty |= 0x10;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= 0x80;
        }
        int $dirtyMid = $dirty | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirtyMid = $dirty | 0x2c00;
        }
        if ((0x30000 & $changed) == 0) {
            $dirtyMid |= 0x10000;
        }
        int defaultTitleContent = $default & 0x40;
        kotlin.jvm.functions.Function3 titleContent2;
        if (defaultTitleContent != 0) {
            $dirtyMid |= 0x180000;
            titleContent2 = titleContent;
        } else if ((0x180000 & $changed) == 0) {
            titleContent2 = titleContent;
            $dirtyMid |= $composer.changed(titleContent) ? 1048576 : 524288;
        } else {
            titleContent2 = titleContent;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirtyMid |= $composer.changed(navigationIconRes) ? 8388608 : 4194304;
        }
        int defaultOnNavigationClick = $default & 0x100;
        kotlin.jvm.functions.Function0 onNavigationClick2;
        if (defaultOnNavigationClick != 0) {
            $dirtyMid |= 0x6000000;
            onNavigationClick2 = onNavigationClick;
        } else if ((0x6000000 & $changed) == 0) {
            onNavigationClick2 = onNavigationClick;
            $dirtyMid |= $composer.changed(onNavigationClick) ? 67108864 : 33554432;
        } else {
            onNavigationClick2 = onNavigationClick;
        }
        int $dirtyFull = $dirtyMid | 0x30000000;
        kotlin.jvm.functions.Function2 navigationIcon2;
        kotlin.jvm.functions.Function3 actions2;
        // Ten-slot skip test: 0x12492493 must equal 306783378, meaning every slot reads unchanged
        // or static and no forced run is flagged.
        if (((0x12492493 & $dirtyFull) != 306783378 || !$composer.getSkipping())) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                actions2 = actions;
                navigationIcon2 = navigationIcon;
            } else {
                if (defaultTitle != 0) {
                    title2 = null;
                }
                titleTextSize = a.a_2.m(21, $composer);
                titleSpacing = a.a_2.j(3, $composer);
                minTitleTextSize = a.a_2.m(16, $composer);
                minTitleSpacing = a.a_2.j(3, $composer);
                if (defaultTitleContent != 0) {
                    titleContent2 = loadingContent::invoke;
                }
                if (defaultOnNavigationClick != 0) {
                    // The default click handler is stored in the slot the first time, so later
                    // compositions pass the same instance.
                    Object remembered = $composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new h0_2(5);
                        $composer.updateRememberedValue(remembered);
                    }
                    onNavigationClick2 = (kotlin.jvm.functions.Function0) remembered;
                }
                navigationIcon2 = errorIconContent::invoke;
                actions2 = errorTextContent::invoke;
            }
            $composer.endDefaults();
            // A given title replaces the title slot
            String shownTitle;
            kotlin.jvm.functions.Function3 titleSlot;
            // Separate group keys per branch keep the composer's slots for a plain title and for
            // the slot content apart when title switches between null and a value.
            if (title2 == null) {
                $composer.startReplaceGroup(-1874219822);
                $composer.endReplaceGroup();
                shownTitle = title2;
                titleSlot = titleContent2;
            } else {
                $composer.startReplaceGroup(2027797819);
                // BannerTitleContent receives spacing before size for both the normal and the
                // minimum pair; shownTitle is assigned inside the call.
                titleSlot = m1.j_2.c(-898055522, new BannerTitleContent(shownTitle = title2, titleSpacing,
                        titleTextSize, minTitleSpacing, minTitleTextSize), $composer)::invoke;
                $composer.endReplaceGroup();
            }
            // A given icon resource replaces the navigation icon slot
            kotlin.jvm.functions.Function2 navigationSlot;
            // The same key-per-branch scheme separates an icon built from navigationIconRes from
            // the navigationIcon slot.
            if (navigationIconRes != null) {
                $composer.startReplaceGroup(2028835761);
                navigationSlot = m1.j_2.c(129413434, new a0.h0_2(24, onNavigationClick2, navigationIconRes),
                        $composer)::invoke;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1874200902);
                $composer.endReplaceGroup();
                navigationSlot = navigationIcon2;
            }
            $composer.startReplaceGroup(-1874168877);
            $composer.endReplaceGroup();
            // Both gradient colours come from the palette provided through
            // PaletteDefaults.defaultContentColors where the banner is composed.
            ProvidableCompositionLocal localBannerColors = app.theme.PaletteDefaults.defaultContentColors;
            long startColor = ((app.theme.CustomColorsPalette) $composer.consume((androidx.compose.runtime.CompositionLocal) localBannerColors)).panelGradientStart;
            long endColor = ((app.theme.CustomColorsPalette) $composer.consume((androidx.compose.runtime.CompositionLocal) localBannerColors)).panelGradientEnd;
            q_2 clipped = t1.q_2.of(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.a, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            List gradientColors = ed.b_2.R(new Object[]{MaterialParts.color(startColor), MaterialParts.color(endColor)});
            // Start packs (0, 0) and end (positive infinity, 0): the first float goes into the
            // high 32 bits and the second into the low 32, so the two points differ only in their
            // first coordinate.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            q_2 background = t1.q_2.of(androidx.compose.foundation.BackgroundKt.background(clipped, MaterialParts.linearGradient(gradientColors, gradientStart, gradientEnd), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F));
            // The status bar insets of the window (R8 had inlined WindowInsetsHolder.current here: its
            // private per-view cache and listener effect, kept in PlaceholderComposables.2.java).
            androidx.compose.foundation.layout.WindowInsets statusBars = androidx.compose.foundation.layout.WindowInsets_androidKt.getStatusBars(androidx.compose.foundation.layout.WindowInsets.Companion, $composer, 6);
            // The insets padding wraps the background modifier, so the gradient also covers the
            // status bar area while the row content is laid out inside the padding.
            q_2 rowModifier = f0.c_2.m(f0.c_2.o(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(background, statusBars), 0.0F,
                    a.a_2.j(7, $composer), 0.0F, a.a_2.j(20, $composer), 5), a.a_2.j(7, $composer), 0.0F, 2);
            t1.g_2 centerVertically = t1.c_2.j;
            u0_2 rowPolicy = t0_2.a(f0.h_2.a, centerVertically, $composer, 48);
            long rowKeyHash = $composer.getCompoundKeyHash();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            q_2 rowMaterialized = t1.a_2.c($composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            v_2 nodeFactory = t2.e_2.b;
            $composer.startReusableNode();
            // Row node: after its setters the navigation slot is emitted into it, then a nested
            // column node holds the title; the first endNode closes the column, the actions follow
            // in the row, and the second endNode closes the row.
            if ($composer.getInserting()) {
                $composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                $composer.useNode();
            }
            t2.d_2 setMeasurePolicy = t2.e_2.e;
            e1.u_2.B($composer, rowPolicy, setMeasurePolicy);
            t2.d_2 setLocalMap = t2.e_2.d;
            e1.u_2.B($composer, rowLocals, setLocalMap);
            Integer rowHashBoxed = rowHash;
            t2.d_2 setCompositeKeyHash = t2.e_2.f;
            e1.u_2.t($composer, rowHashBoxed, setCompositeKeyHash);
            t2.c_2 updateNode = t2.e_2.g;
            e1.u_2.x($composer, updateNode);
            t2.d_2 setModifier = t2.e_2.c;
            e1.u_2.B($composer, rowMaterialized, setModifier);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            navigationSlot.invoke($composer, 0);
            q_2 weighted = new app.ui3.WeightModifier(1.0F, true);
            float startPadding = a.a_2.j(7, $composer);
            $composer.startReplaceGroup(1938926661);
            float endPadding = a.a_2.j(7, $composer);
            $composer.endReplaceGroup();
            q_2 columnModifier = f0.c_2.o(weighted, startPadding, 0.0F, endPadding, 0.0F, 10);
            t_2 columnPolicy = r_2.a(f0.h_2.c, t1.c_2.m, $composer, 0);
            long columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            q_2 columnMaterialized = t1.a_2.c($composer, columnModifier);
            $composer.startReusableNode();
            // Same XOR fold as for the row, applied to the column's compound key.
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            if ($composer.getInserting()) {
                $composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                $composer.useNode();
            }
            e1.u_2.B($composer, columnPolicy, setMeasurePolicy);
            e1.u_2.B($composer, columnLocals, setLocalMap);
            e1.u_2.t($composer, columnHash, setCompositeKeyHash);
            e1.u_2.x($composer, updateNode);
            e1.u_2.B($composer, columnMaterialized, setModifier);
            // The title slot receives ColumnScopeInstance and the actions receive the row scope,
            // matching the node each is emitted into.
            titleSlot.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, $composer, slotChanged);
            $composer.endNode();
            actions2.invoke(rowScope, $composer, slotChanged);
            $composer.endNode();
            // shownTitle always equals title2 here; title2 is what the restart lambda captures.
            title2 = shownTitle;
        } else {
            $composer.skipToGroupEnd();
            navigationIcon2 = navigationIcon;
            actions2 = actions;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Copies of the resolved values; the restart passes $changed | 1, so with valid
            // defaults the defaults block is skipped and these values are used as they are.
            String rTitle = title2; long rSize = titleTextSize; float rSpacing = titleSpacing; long rMinSize = minTitleTextSize; float rMinSpacing = minTitleSpacing;
            kotlin.jvm.functions.Function3 rContent = titleContent2; kotlin.jvm.functions.Function0 rClick = onNavigationClick2; kotlin.jvm.functions.Function2 rIcon = navigationIcon2; kotlin.jvm.functions.Function3 rActions = actions2;
            scope.updateScope((c, i) -> { showStatusBanner(rTitle, rSize, rSpacing, rMinSize,
                    rMinSpacing, rContent, navigationIconRes, rClick, rIcon, rActions,
                    (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default); return kotlin.Unit.INSTANCE; });
        }
    }
}
