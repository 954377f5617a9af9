package alertdialog;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.b2_2;
import app.animation.d2_2;
import app.animation.h2_2;
import app.animation.i2_2;
import app.animation.o_2;
import app.animation.s2_2;
import app.animation.t2_2;
import app.animation.u2_2;

import app.render.w_2;

import android.view.View;


import androidx.compose.runtime.MutableState;
import app.continuation.j1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.continuation.x1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.query.n0_2;

import app.ui3.c1_2;
import app.ui3.l0_2;
import app.ui3.r_2;
import app.ui3.t0_2;
import app.ui3.t_2;
import app.ui3.u0_2;
import app.ui3.v0_2;

import j3.f0_2;
import j3.g0_2;

import java.util.List;
import java.util.WeakHashMap;

import app.taxi.db.p0_2;
import app.taxi.db.q0_2;

import r2.o0_2;

import ru.zalvevel.corpapp.R;

import t1.q_2;

import t2.v_2;

import t3.u_2;

import compose.ui.j0_2;

import app.text3.h0_2;

import y.i1_2;

/**
 * Composables for dialogs, sheets, banners and load states. Each method opens a group with Y and
 * builds flag words from $changed, with three bits per argument. It skips its body when nothing
 * changed, and finally hands a restart lambda to the scope.
 */
public abstract class PlaceholderComposables {

    /**
     * Content of the retry button in showLoadError.
     */
    public static final m1.e_2 retryLabelContent;

    /**
     * Default titleContent of showStatusBanner.
     */
    public static final m1.e_2 loadingContent;

    /**
     * navigationIcon of showStatusBanner whenever its defaults are computed.
     */
    public static final m1.e_2 errorIconContent;

    /**
     * actions of showStatusBanner whenever its defaults are computed.
     */
    public static final m1.e_2 errorTextContent;

    public static final m1.e_2 fallbackContent;

    static {
        // Each wrapper is built once at class load and shared by every call.
        b0.b_2 retryLabelLambda = new b0.b_2(15);
        retryLabelContent = new m1.e_2(1778594620, false, retryLabelLambda);
        b0.b_2 loadingLambda = new b0.b_2(16);
        loadingContent = new m1.e_2(1355888892, false, loadingLambda);
        pq.h_2 errorIconLambda = new pq.h_2(12);
        errorIconContent = new m1.e_2(2021954714, false, errorIconLambda);
        b0.b_2 errorTextLambda = new b0.b_2(17);
        errorTextContent = new m1.e_2(-1769082690, false, errorTextLambda);
        pq.h_2 fallbackLambda = new pq.h_2(13);
        fallbackContent = new m1.e_2(-1820664073, false, fallbackLambda);
        b0.b_2 spareLambda = new b0.b_2(18);
        new m1.e_2(-1552189257, false, spareLambda);
    }

    /**
     * Shows a message with one or two buttons through showItemList. Only a non-null secondary adds
     * the second button.
     */
    public static final void showTitledMessage(q_2 modifier, String text, String body, String primary, String secondary,
            kj.a_2 onPrimaryClicked, kj.a_2 onSecondaryClicked, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1802618885);
        int $dirty = $changed | 6;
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
        // 599186 is 0x92492: bit 0 clear, plus the "unchanged" bit (2, 16, 128, ... 0x80000) in
        // each of the seven three-bit argument slots. The second argument is therefore false only
        // when no argument compared as changed and bit 0 is clear. The | 6 above sets bit 1, so
        // modifier always reads as unchanged.
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = t1.n_2.a;
            }
            $composer.endDefaults();
            ProvidableCompositionLocal localColorScheme;
            AlertDialogButton primaryButton = new AlertDialogButton(primary,
                    ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) (localColorScheme = ColorSchemeKt.LocalColorScheme))).primary, onPrimaryClicked);
            // The second button is only shown when it has a label
            AlertDialogButton secondaryButton;
            if (secondary == null) {
                $composer.startReplaceGroup(-1842476124);
                $composer.endReplaceGroup();
                secondaryButton = null;
            } else {
                $composer.startReplaceGroup(-1842476123);
                secondaryButton = new AlertDialogButton(secondary, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurfaceVariant,
                        onSecondaryClicked);
                $composer.endReplaceGroup();
            }
            // onSecondaryClicked is passed as onDismiss, so dismissing the sheet runs the same
            // callback as the second button. The flags keep bits 1-9 (modifier, text, body) in
            // place. The >> 3 moves the onSecondaryClicked state from bits 19-21 down to bits
            // 16-18, which is the slot showItemList checks with 0x30000 for onDismiss.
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
            scope.updateScope(new ro.b_2(modifier2, text, body, primary, secondary, onPrimaryClicked, onSecondaryClicked,
                    $changed));
        }
    }

    /**
     * Composes text, body and buttons through a1.l_2.d, with onDismiss as its first argument.
     */
    public static final void showItemList(q_2 modifier, String text, String body, List buttons, kj.a_2 onDismiss,
            u_2 sheetState, Composer $composer, int $changed) {
        $composer.startRestartGroup(1300803142);
        int $dirty;
        if (($changed & 6) == 0) {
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
        int $dirtyMid = (($changed & 0xc00) == 0 ? $dirty | ($composer.changed(buttons) ? 2048 : 1024) : $dirty) | 0x6000;
        int $dirtyFull = ((0x30000 & $changed) == 0 ? $dirtyMid | ($composer.changed(onDismiss) ? 131072 : 65536) : $dirtyMid)
                | 0x180000;
        u_2 sheetState2;
        if (((0x92493 & $dirtyFull) != 599186 || !$composer.getSkipping())) {
            // Each run of the body passes a fresh u_2(false, false, false); the sheetState
            // argument is only handed on when the body is skipped.
            sheetState2 = new u_2(false, false, false);
            a1.l_2.d(onDismiss, f0.c_2.m(modifier, a.a_2.j(24, $composer), 0.0F, 2), sheetState2,
                    m1.j_2.c(-1520004480, new AlertDialogContent(text, body, 0, buttons), $composer), $composer,
                    $dirtyFull >> 12 & 0x380 | ($dirtyFull >> 15 & 0xe | 0xc00));
        } else {
            $composer.skipToGroupEnd();
            sheetState2 = sheetState;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new m1.d_2(modifier, text, body, buttons, onDismiss, sheetState2, $changed));
        }
    }

    /**
     * Text input shown through a1.l_2.d. title must not be null, and the text state persists
     * across recompositions.
     */
    public static final void showDetailedItem(String title, Integer lines, String label, String initialText,
            Boolean autoFocus, kj.c_2 onValueChange, kj.c_2 onConfirm, kj.a_2 onDismiss, kj.e_2 leadingIcon,
            kj.e_2 trailingIcon, boolean isError, q0_2 keyboardOptions, p0_2 keyboardActions,
            g0_2 visualTransformation, int maxLines, int minLines, boolean singleLine, n0_2 textStyle, q_2 modifier,
            Composer $composer, int $changed, int $changed1, int $default) {
        lj.l_2.f(title, "title");
        $composer.startRestartGroup(-1408737400);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit i of $default marks parameter i as omitted. For example, 2 is lines (index 1), 4 is
        // label, 0x10 is autoFocus and 0x20000 is singleLine.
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
        int $dirtyMid = $dirty | 0xc00;
        int defaultAutoFocus = $default & 0x10;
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
        kj.c_2 onValueChange2;
        if (defaultOnValueChange != 0) {
            $dirtyMid |= 0x30000;
            onValueChange2 = onValueChange;
        } else {
            onValueChange2 = onValueChange;
            if (($changed & 0x30000) == 0) {
                $dirtyMid |= $composer.changed(onValueChange) ? 131072 : 65536;
            }
        }
        if (($changed & 0x180000) == 0) {
            $dirtyMid |= $composer.changed(onConfirm) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirtyMid |= $composer.changed(onDismiss) ? 8388608 : 4194304;
        }
        int $dirtyFull = $dirtyMid | 0x6000000;
        int defaultLeadingIcon = $default & 0x200;
        int unchangedSlot9 = 268435456;
        kj.e_2 leadingIcon2;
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
        if (($changed1 & 0x6000000) == 0) {
            $dirty1Next |= 0x2000000;
        }
        int $dirty1Full = ($changed1 & 0x30000000) == 0
                ? $dirty1Next | ($composer.changed(modifier) ? 536870912 : unchangedSlot9) : $dirty1Next;
        n0_2 textStyle2;
        g0_2 visualTransformation2;
        String initialText2;
        kj.e_2 trailingIcon2;
        p0_2 keyboardActions2;
        int minLines2;
        q0_2 keyboardOptions2;
        String label3;
        kj.e_2 leadingIcon3;
        // Each flag word holds ten slots, and 306783378 is 0x12492492. The second argument is
        // false only when both $dirtyFull and $dirty1Full show every slot unchanged with bit 0
        // clear; one changed argument in either word runs the body.
        if ((($dirtyFull & 0x12492493) != 306783378 || ($dirty1Full & 0x12492493) != 306783378 || !$composer.getSkipping())) {
            $composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            g0_2 visualTransformation1;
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
                        remembered = new i1_2(21);
                        $composer.updateRememberedValue(remembered);
                    }
                    onValueChange2 = (kj.c_2) remembered;
                }
                if (defaultLeadingIcon != 0) {
                    leadingIcon2 = null;
                }
                if (defaultTrailingIcon == 0) {
                    trailingIcon2 = trailingIcon;
                }
                isError = defaultIsError != 0 ? false : isError;
                if (defaultKeyboardOptions != 0) {
                    keyboardOptions2 = q0_2.d;
                } else {
                    keyboardOptions2 = keyboardOptions;
                }
                keyboardActions2 = p0_2.b;
                visualTransformation1 = defaultVisualTransformation != 0 ? f0_2.a : visualTransformation;
                // A given line count fixes both the maximum and the minimum number of lines
                maxLines = lines2 != null ? lines2.intValue() : Integer.MAX_VALUE;
                minLines = lines2 != null ? lines2.intValue() : 1;
                singleLine = defaultSingleLine != 0 ? false : singleLine;
                textStyle2 = (n0_2) $composer.consume((androidx.compose.runtime.CompositionLocal) s2_2.a);
                initialText2 = "";
            }
            $composer.endDefaults();
            // The text state is built from initialText2 only while the slot is empty. After the
            // first composition the stored state is reused, so later initialText values do not
            // reset it.
            Object remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = e1.u_2.v(initialText2);
                $composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            u_2 sheetProperties = new u_2(false, false, false);
            a1.l_2.d(onDismiss, f0.c_2.m(modifier, a.a_2.j(14, $composer), 0.0F, 2), sheetProperties,
                    m1.j_2.c(1649548482,
                    new DetailedItemContent(title, label3 = label2, minLines2 = minLines, maxLines, onValueChange2,
                    textStyle2, leadingIcon3 = leadingIcon2, trailingIcon2, isError,
                    visualTransformation2 = visualTransformation1, keyboardOptions2, keyboardActions2, singleLine,
                    textState, onDismiss, autoFocus2, onConfirm, 0), $composer), $composer,
                    $dirtyFull >> 21 & 0xe | 0xd80);
        } else {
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
            // The restart lambda gets the resolved values together with the original $changed,
            // $changed1 and $default.
            scope.updateScope(new ElectionPointsLambda(title, lines2, label3, initialText2, autoFocus2, onValueChange2,
                    onConfirm, onDismiss, leadingIcon3, trailingIcon2, isError, keyboardOptions2, keyboardActions2,
                    visualTransformation2, maxLines, minLines2, singleLine, textStyle2, modifier, $changed, $changed1,
                    $default));
        }
    }

    /**
     * Button labelled with text, whose colours come from the scheme's q and a. enabled defaults to
     * true, and text must not be null.
     */
    public static final void showTextBlock(String text, boolean enabled, kj.a_2 onClick, q_2 modifier, Composer $composer,
            int $changed, int $default) {
        lj.l_2.f(text, "text");
        $composer.startRestartGroup(1572994930);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        int defaultEnabled = $default & 2;
        int $dirtyMid;
        if (defaultEnabled != 0) {
            $dirtyMid = $dirty | 0x30;
        } else {
            $dirtyMid = $dirty | ($composer.changed(enabled) ? 32 : 16);
        }
        int $dirtyFull = $dirtyMid | ($composer.changed(onClick) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        // 1170 is 0x492: bit 0 clear and the unchanged bit set in each of the four slots. text,
        // onClick and modifier are compared on every call, because $changed is not consulted for
        // them.
        if ((($dirtyFull & 0x493) != 1170 || !$composer.getSkipping())) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            k0.d_2 shape = ((h2_2) $composer.consume((androidx.compose.runtime.CompositionLocal) i2_2.a)).b;
            f0.p0_2 contentPadding = o_2.a;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            a1.n_2 defaultColors = o_2.b((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme));
            // The enabled container, disabled container and last colour use onSurface with factors 0.1,
            // 0.05 and 0.25.
            long containerColor = w_2.b(0.1F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface);
            long disabledContainerColor = w_2.b(0.05F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface);
            a1.n_2 colors = defaultColors.a(containerColor, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary,
                    disabledContainerColor, w_2.b(0.25F, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface));
            m1.e_2 label = m1.j_2.c(1212475234, new c0.w_2(11, text), $composer);
            int shifted = $dirtyFull >> 6;
            // shifted is $dirtyFull >> 6, which moves onClick (bits 7-9) to bits 1-3 and modifier
            // (bits 10-12) to bits 4-6. The << 3 moves enabled (bits 4-6) to bits 7-9. This
            // matches the onClick, modifier, enabled order of the call.
            d2_2.b(onClick, modifier, enabled, shape, colors, null, null, label, $composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000000) | $dirtyFull << 3 & 0x380, 480);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qq.i(text, enabled, onClick, modifier, $changed, $default));
        }
    }

    /**
     * Column with the load_error string and a retry button that runs onLoadRetryClick, which must
     * not be null.
     */
    public static final void showLoadError(kj.a_2 onLoadRetryClick, q_2 modifier, Composer $composer, int $changed) {
        lj.l_2.f(onLoadRetryClick, "onLoadRetryClick");
        $composer.startRestartGroup(1300307529);
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(onLoadRetryClick) ? 4 : 2) : $changed) | 0x30;
        q_2 modifier2;
        if ((($dirty & 0x13) != 18 || !$composer.getSkipping())) {
            q_2 paddedModifier = f0.c_2.m(androidx.compose.foundation.layout.b_2.b, a.a_2.j(14, $composer), 0.0F, 2);
            t_2 columnPolicy = r_2.a(f0.h_2.d, t1.c_2.n, $composer, 54);
            long keyHash = $composer.getCompoundKeyHash();
            // Folds the 64-bit key into an int by XOR of its halves; for example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c($composer, paddedModifier);
            t2.f.Q.getClass();
            v_2 nodeFactory = t2.e_2.b;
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
            n0_2 textStyle = ((t2_2) $composer.consume((androidx.compose.runtime.CompositionLocal) u2_2.a)).j;
            s2_2.b(errorText, null, ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, $composer, 0, 0, 131066);
            d2_2.f(onLoadRetryClick, null, false, null, null, null, retryLabelContent, $composer,
                    $dirty & 0xe | 0x30000000, 510);
            // Closes the node opened before the text and the button, which are its children.
            $composer.endNode();
            modifier2 = t1.n_2.a;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iu.g_2(onLoadRetryClick, modifier2, $changed, 1));
        }
    }

    /**
     * Box over androidx.compose.foundation.layout.b_2.b holding b2_2.a with all its defaults.
     */
    public static final void showLoading(q_2 modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(249839178);
        int $dirty = $changed | 6;
        q_2 modifier2;
        // The | 6 always sets bit 1 of $dirty, so ($dirty & 3) != 2 holds exactly when bit 0 is
        // set. modifier never affects skipping.
        if ((($dirty & 3) != 2 || !$composer.getSkipping())) {
            t1.n_2 fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            o0_2 boxPolicy = f0.m_2.d(t1.c_2.e, false);
            long keyHash = $composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            q_2 materialized = t1.a_2.c($composer, fillMaxSize);
            t2.f.Q.getClass();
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
            b2_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
            $composer.endNode();
            modifier2 = t1.n_2.a;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f0.k_2(modifier2, $changed, 1));
        }
    }

    /**
     * Wraps content with c1.m_2.b. When defaults are computed, state comes from c1.m_2.d and the
     * indicator from RefreshIndicatorContent.
     */
    public static final void showRefreshable(boolean isRefreshing, kj.a_2 onRefresh, q_2 modifier, c1.t_2 state,
            t1.d_2 contentAlignment, long color, long containerColor, kj.f indicator, m1.e_2 content, Composer $composer,
            int $changed) {
        lj.l_2.f(onRefresh, "onRefresh");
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
        kj.f indicator2;
        t1.d_2 contentAlignment2;
        c1.t_2 state2;
        q_2 modifier2;
        // 38347922 is 0x2492492: bit 0 clear and the unchanged bit set in all nine slots.
        if (((0x2492493 & $dirtyFull) != 38347922 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int $dirtyDefaults;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                state2 = state;
                contentAlignment2 = contentAlignment;
                indicator2 = indicator;
                // ~0x3f1c00 clears the state slot (0x1c00, bits 10-12) and the color and
                // containerColor slots (0x3f0000, bits 16-21).
                $dirtyDefaults = $dirtyFull & ~0x3f1c00;
                modifier2 = modifier;
            } else {
                c1.t_2 rememberedState = c1.m_2.d($composer);
                t1.h_2 topStart = t1.c_2.a;
                ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                long primaryColor = ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary;
                long surfaceColor = ((ColorScheme) $composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).surfaceVariant;
                long defaultColor;
                long defaultContainerColor;
                m1.e_2 defaultIndicator = m1.j_2.c(-1058168564,
                        new RefreshIndicatorContent(state2 = rememberedState, isRefreshing,
                        defaultContainerColor = surfaceColor, defaultColor = primaryColor), $composer);
                t1.n_2 defaultModifier = t1.n_2.a;
                containerColor = defaultContainerColor;
                $dirtyDefaults = $dirtyFull & ~0x3f1c00;
                contentAlignment2 = topStart;
                indicator2 = defaultIndicator;
                modifier2 = defaultModifier;
                color = defaultColor;
            }
            $composer.endDefaults();
            int shifted = $dirtyDefaults >> 6;
            // 0xfffe keeps the states of the first five arguments in place. The >> 6 moves
            // indicator (bits 22-24) to bits 16-18 and content (bits 25-27) to bits 19-21, the
            // sixth and seventh slots of this call.
            c1.m_2.b(isRefreshing, onRefresh, modifier2, state2, contentAlignment2, indicator2, content, $composer,
                    0xfffe & $dirtyDefaults | 0x70000 & shifted | shifted & 0x380000);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            state2 = state;
            contentAlignment2 = contentAlignment;
            indicator2 = indicator;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PainterContent(isRefreshing, onRefresh, modifier2, state2, contentAlignment2, color,
                    containerColor, indicator2, content, $changed));
        }
    }

    /**
     * Row made of the navigation slot, a weighted column with the title, then actions. It is drawn
     * over a gradient between the p and q colours of zn.d_2.h and padded by insets.g.
     */
    public static final void showStatusBanner(String title, long titleTextSize, float titleSpacing,
            long minTitleTextSize, float minTitleSpacing, kj.f titleContent, Integer navigationIconRes,
            kj.a_2 onNavigationClick, kj.e_2 navigationIcon, kj.f actions, Composer $composer, int $changed,
            int $default) {
        // Passed as the $changed word to titleSlot and actions; 6 sets both bits of the first
        // slot.
        Integer slotChanged = 6;
        $composer.startRestartGroup(1258383462);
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
        kj.f titleContent2;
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
        kj.a_2 onNavigationClick2;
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
        kj.e_2 navigationIcon2;
        kj.f actions2;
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
                // titleTextSize, titleSpacing, minTitleTextSize and minTitleSpacing take these
                // values whenever defaults are computed, whatever was passed.
                titleTextSize = a.a_2.m(21, $composer);
                titleSpacing = a.a_2.j(3, $composer);
                minTitleTextSize = a.a_2.m(16, $composer);
                minTitleSpacing = a.a_2.j(3, $composer);
                if (defaultTitleContent != 0) {
                    titleContent2 = loadingContent;
                }
                if (defaultOnNavigationClick != 0) {
                    Object remembered = $composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new h0_2(5);
                        $composer.updateRememberedValue(remembered);
                    }
                    onNavigationClick2 = (kj.a_2) remembered;
                }
                // navigationIcon and actions always take these two contents whenever defaults are
                // computed.
                navigationIcon2 = errorIconContent;
                actions2 = errorTextContent;
            }
            $composer.endDefaults();
            // A given title replaces the title slot
            String shownTitle;
            kj.f titleSlot;
            if (title2 == null) {
                // The two branches open groups under different keys, so slots written in one
                // branch are never read as the other's.
                $composer.startReplaceGroup(-1874219822);
                $composer.endReplaceGroup();
                shownTitle = title2;
                titleSlot = titleContent2;
            } else {
                $composer.startReplaceGroup(2027797819);
                titleSlot = m1.j_2.c(-898055522, new BannerTitleContent(shownTitle = title2, titleSpacing,
                        titleTextSize, minTitleSpacing, minTitleTextSize), $composer);
                $composer.endReplaceGroup();
            }
            // A given icon resource replaces the navigation icon slot
            kj.e_2 navigationSlot;
            if (navigationIconRes != null) {
                $composer.startReplaceGroup(2028835761);
                navigationSlot = m1.j_2.c(129413434, new a0.h0_2(24, onNavigationClick2, navigationIconRes),
                        $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1874200902);
                $composer.endReplaceGroup();
                navigationSlot = navigationIcon2;
            }
            $composer.startReplaceGroup(-1874168877);
            $composer.endReplaceGroup();
            ProvidableCompositionLocal localBannerColors = zn.d_2.h;
            long startColor = ((zn.c_2) $composer.consume((androidx.compose.runtime.CompositionLocal) localBannerColors)).p;
            long endColor = ((zn.c_2) $composer.consume((androidx.compose.runtime.CompositionLocal) localBannerColors)).q;
            q_2 clipped = x1.f.a(androidx.compose.foundation.layout.b_2.a, new a2.n0_2(1));
            List gradientColors = ed.b_2.R(new w_2[]{new w_2(startColor), new w_2(endColor)});
            // Two floats are packed into one long, with x in the high 32 bits and y in the low 32
            // bits; both are 0 here.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // x is Float.POSITIVE_INFINITY and y is 0, so start and end differ only in x and the
            // colours change along x alone.
            long gradientEnd = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            q_2 background = a0.v_2.d(clipped, new a2.h0_2(gradientColors, gradientStart, gradientEnd));
            WeakHashMap insetsCache = c1_2.v;
            View view = (View) $composer.consume((androidx.compose.runtime.CompositionLocal) j0_2.f);
            WeakHashMap insetsLock = c1_2.v;
            c1_2 insets;
            // The static WeakHashMap is shared by every call. Lookup and insert happen under its
            // lock, so each View gets exactly one c1_2. The weak keys let an entry go once its
            // View is no longer reachable.
            synchronized (insetsLock) {
                Object cached = insetsLock.get(view);
                if (cached == null) {
                    cached = new c1_2(view);
                    insetsLock.put(view, cached);
                }
                insets = (c1_2) cached;
            }
            // The non-short-circuit | makes both $composer.h calls run on every pass. The effect
            // object is rebuilt when either insets or view changed, or when the slot is still
            // empty.
            boolean changed = $composer.changed(insets) | $composer.changed(view);
            Object effect = $composer.rememberedValue();
            if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new x1_2(10, insets, view);
                $composer.updateRememberedValue(effect);
            }
            e1.u_2.d(insets, (kj.c_2) effect, $composer);
            f0.a_2 statusBars = insets.g;
            q_2 rowModifier = f0.c_2.m(f0.c_2.o(f0.c_2.s(background, new l0_2(statusBars)), 0.0F,
                    a.a_2.j(7, $composer), 0.0F, a.a_2.j(20, $composer), 5), a.a_2.j(7, $composer), 0.0F, 2);
            t1.g_2 centerVertically = t1.c_2.j;
            u0_2 rowPolicy = t0_2.a(f0.h_2.a, centerVertically, $composer, 48);
            long rowKeyHash = $composer.getCompoundKeyHash();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            q_2 rowMaterialized = t1.a_2.c($composer, rowModifier);
            t2.f.Q.getClass();
            v_2 nodeFactory = t2.e_2.b;
            $composer.startReusableNode();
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
            v0_2 rowScope = v0_2.a;
            // The navigation slot is composed before the weighted column, so it comes first in the
            // row.
            navigationSlot.k($composer, 0);
            q_2 weighted = j1_2.C();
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
            titleSlot.g(f0.u_2.a, $composer, slotChanged);
            // Closing the column node before actions are composed makes actions a child of the
            // row, placed after the column rather than inside it.
            $composer.endNode();
            actions2.g(rowScope, $composer, slotChanged);
            $composer.endNode();
            title2 = shownTitle;
        } else {
            $composer.skipToGroupEnd();
            navigationIcon2 = navigationIcon;
            actions2 = actions;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ElectionPointComposablesBlock(title2, titleTextSize, titleSpacing, minTitleTextSize,
                    minTitleSpacing, titleContent2, navigationIconRes, onNavigationClick2, navigationIcon2, actions2,
                    $changed, $default));
        }
    }
}
