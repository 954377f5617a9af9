/*
 * Draws the feedback screen as a Compose function with explicit change tracking. FeedbackScreen
 * packs a 3-bit change state per parameter into flags and skips the body when every parameter is
 * unchanged. Otherwise it builds a full-width column with a title banner and close icon, then a
 * scrollable column holding a text field, a description and a send button. The text lives in
 * saveable local state: edits update it and go to onTextChange, and the button reads it at click
 * time and passes it to onSendClick. After the group ends, a FeedbackScreenContent is registered
 * so recomposition calls FeedbackScreen again.
 */
package hr;

import a.Dimens;

import alertdialog.MaterialParts;
import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import app.animation.s2_2;

import app.render.d0_2;
import app.render.w_2;


import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import app.continuation.u_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;
import app.query.y_2;

import androidx.compose.material3.ButtonDefaults;
import app.ui3.r_2;
import app.ui3.t_2;

import app.quiz2.DatabaseCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardOptions;

import ru.zalvevel.corpapp.R;

import t1.q_2;

import app.text3.ClickHandler;

import alertdialog.PlaceholderComposables;

public abstract class FeedbackScreenKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MASK = 0;
    /**
     * Created once at class load, with key 1808827134 from a y_2 of 21, and shared by every
     * composition; it is passed into the OutlinedTextField call.
     */
    public static final m1.e_2 composableLambda;

    static {
        y_2 content = new y_2(21);
        composableLambda = new m1.e_2(1808827134, false, content);
    }

    public static final void FeedbackScreen(String text, boolean sendEnabled, Function1 onTextChange, Function1 onSendClick, Function0 onCloseClick, Composer composer, int changed, int defaults) {
        // The group key must stay the same between compositions; endRestartGroup follows both
        // branches.
        composer.startRestartGroup(731168579);
        // The text parameter is never read, so it is always treated as unchanged
        int baseFlags = changed | 6;
        // In defaults, bit 1 marks sendEnabled as defaulted, bit 2 onTextChange, bit 3 onSendClick
        // and bit 4 onCloseClick. A defaulted parameter gets both upper bits of its slot (0x30 for
        // sendEnabled); a passed one gets 32 when composer.changed reports a change and 16 when it
        // does not.
        int enabledDefaulted = defaults & 2;
        int enabledFlags;
        if (enabledDefaulted != 0) {
            enabledFlags = changed | 0x36;
        } else {
            enabledFlags = baseFlags | (composer.changed(sendEnabled) ? 32 : 16);
        }
        int textChangeDefaulted = defaults & 4;
        int textChangeFlags;
        Function1 textChange;
        if (textChangeDefaulted != 0) {
            textChangeFlags = enabledFlags | 0x180;
            textChange = onTextChange;
        } else {
            textChange = onTextChange;
            // onTextChange occupies bits 7 to 9: 256 means changed, 128 unchanged and 0x180
            // defaulted. onSendClick below uses bits 10 to 12 and onCloseClick bits 13 to 15 in
            // the same way.
            textChangeFlags = enabledFlags | (composer.changed(onTextChange) ? 256 : 128);
        }
        int sendDefaulted = defaults & 8;
        int sendFlags;
        Function1 sendClick;
        if (sendDefaulted != 0) {
            sendFlags = textChangeFlags | 0xc00;
            sendClick = onSendClick;
        } else {
            sendClick = onSendClick;
            sendFlags = textChangeFlags | (composer.changed(onSendClick) ? 2048 : 1024);
        }
        int closeDefaulted = defaults & 0x10;
        int flags;
        Function0 closeClick;
        if (closeDefaulted != 0) {
            flags = sendFlags | 0x6000;
            closeClick = onCloseClick;
        } else {
            closeClick = onCloseClick;
            flags = sendFlags | (composer.changed(onCloseClick) ? 16384 : 8192);
        }
        String restartText;
        Function1 restartSend;
        Function1 restartTextChange;
        // 0x2493 selects bit 0 and the low bit of each slot (bits 1, 4, 7, 10 and 13). The body is
        // skipped only when these equal 9362, meaning bit 0 is clear and every slot is unchanged
        // or defaulted, and the composer is skipping. With everything unchanged,
        // 6|16|128|1024|8192 masks to 2+16+128+1024+8192 = 9362, so it skips. A changed
        // sendEnabled puts 32 in place of 16, giving 9346, so it recomposes.
        if (((flags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (enabledDefaulted != 0) {
                // Defaults are applied only on this composing path, and a defaulted sendEnabled
                // always disables the button.
                sendEnabled = false;
            }
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each defaulted callback is created on the first composition and then reused from its
            // remembered slot.
            if (textChangeDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DatabaseCallback(2);
                    composer.updateRememberedValue(remembered);
                }
                textChange = (Function1) remembered;
            }
            if (sendDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DatabaseCallback(3);
                    composer.updateRememberedValue(remembered);
                }
                sendClick = (Function1) remembered;
            }
            if (closeDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ClickHandler(5);
                    composer.updateRememberedValue(remembered);
                }
                closeClick = (Function0) remembered;
            }
            // Root column filling the width
            t1.n_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.b;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            q_2 rootModifier = ThemeUtilsKt.background(fillMaxWidth, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).background, d0_2.b);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = f0.h_2.c;
            t1.f alignment = t1.c_2.m;
            t_2 columnPolicy = r_2.a(arrangement, alignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves: a hash of
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q_2 rootMaterialized = t1.a_2.c(composer, rootModifier);
            t2.v_2 nodeFactory = t2.e_2.b;
            composer.startReusableNode();
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            t2.d_2 setPolicy = t2.e_2.e;
            // Each of the column's values is passed with its setter object; the content column
            // below repeats this with the same setter objects.
            u_2.B(composer, columnPolicy, setPolicy);
            t2.d_2 setLocalMap = t2.e_2.d;
            u_2.B(composer, localMap, setLocalMap);
            Integer compoundKeyValue = compoundKey;
            t2.d_2 setCompoundKey = t2.e_2.f;
            u_2.t(composer, compoundKeyValue, setCompoundKey);
            t2.c_2 applyUpdates = t2.e_2.g;
            u_2.x(composer, applyUpdates);
            t2.d_2 setModifier = t2.e_2.c;
            u_2.B(composer, rootMaterialized, setModifier);
            // The banner gets the feedback_title string, the cu_ic_close icon and closeClick as a
            // Function0. flags << 12 & 0xe000000 moves the close callback's change bits from bits
            // 13–15 up to bits 25–27 of the banner's flags.
            PlaceholderComposables.showStatusBanner(com.bumptech.glide.c_2.s(R.string.feedback_title, composer), 0L, 0.0F, 0L, 0.0F, null,
                    R.drawable.cu_ic_close, (Function0) closeClick::invoke, null, null, composer, flags << 12 & 0xe000000, 3710);
            // Scrollable content column
            float horizontalPadding = Dimens.dp(14, composer);
            t1.n_2 modifier = t1.n_2.a;
            // The content gets a horizontal padding value of 14 dp and scrolls vertically with a
            // remembered scroll state.
            q_2 contentModifier = ThemeUtilsKt.verticalScroll(f0.c_2.m(modifier, horizontalPadding, 0.0F, 2), ThemeUtilsKt.rememberScroll(composer));
            t_2 contentPolicy = r_2.a(arrangement, alignment, composer, 0);
            long contentKeyHash = composer.getCompoundKeyHash();
            int contentKey = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            q_2 contentMaterialized = t1.a_2.c(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            u_2.B(composer, contentPolicy, setPolicy);
            u_2.B(composer, contentLocalMap, setLocalMap);
            u_2.t(composer, contentKey, setCompoundKey);
            u_2.x(composer, applyUpdates);
            u_2.B(composer, contentMaterialized, setModifier);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(modifier, Dimens.dp(14, composer)));
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            // The initializer is remembered so the same lambda is passed on each composition.
            // rememberSaveable runs it only when no saved value exists, so the text starts as an
            // empty string compared by structural equality.
            if (initial == empty) {
                initial = (Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initial);
            }
            // With no inputs, the saved text is never reset by a key change.
            MutableState textState = (MutableState) compose.saveable.RememberSaveableKtKt.rememberSaveable(inputs, (Function0) initial, composer, 0);
            String value = (String) textState.getValue();
            q_2 heightModifier = androidx.compose.foundation.layout.b_2.b(modifier, Dimens.dp(170, composer));
            t1.n_2 fillMaxWidthElement = androidx.compose.foundation.layout.b_2.a;
            // The field is 170 dp tall and fills the width.
            q_2 fieldModifier = heightModifier.then(fillMaxWidthElement);
            androidx.compose.ui.graphics.Shape baseShape = ((androidx.compose.material3.Shapes) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.material3.ShapesKt.getLocalShapes())).getMedium();
            float cornerRadius = Dimens.dp(10, composer);
            CornerSize corner = MaterialParts.cornerSize(cornerRadius);
            baseShape.getClass();
            // All four corners use the same 10 dp corner size.
            RoundedCornerShape fieldShape = new RoundedCornerShape(corner, corner, corner, corner);
            KeyboardOptions keyboardOptions = KeyboardOptions.Companion.getDefault();
            androidx.compose.ui.text.font.FontFamily fontFamily = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            long fontSize = Dimens.sp(13, composer);
            long textColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface;
            // Field text is set in Montserrat Medium at 13 sp, coloured with the color scheme's
            // onSurface.
            TextStyle textStyle = MaterialParts.textStyle(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            // The change handler is rebuilt when textState changed or onTextChange's slot reads
            // 256 (changed). A defaulted onTextChange (0x180) or an unchanged one (128) keeps the
            // remembered instance. The handler writes the text into textState before calling
            // onTextChange.
            boolean textChangeChanged = composer.changed(textState) | (flags & 0x380) == 256;
            Object valueChange = composer.rememberedValue();
            if (!textChangeChanged && valueChange != empty) {
                restartTextChange = textChange;
            } else {
                valueChange = new StateUpdateCallback(restartTextChange = textChange, textState, 0);
                composer.updateRememberedValue(valueChange);
            }
            // The field shows textState's value, so an edit appears only after valueChange stores
            // it.
            androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (Function1) valueChange, fieldModifier, true, false, textStyle, null, composableLambda, null, null, null, null, null, false, null, keyboardOptions, null, false, 10, 0, null, fieldShape, null, composer, 0,
                    0, 0, 5996376);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(modifier, Dimens.dp(14, composer)));
            String description = com.bumptech.glide.c_2.s(R.string.feedback_description, composer);
            long descriptionSize = Dimens.sp(10, composer);
            androidx.compose.ui.text.font.FontFamily descriptionFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            // The description string is drawn in Montserrat Medium at 10 sp, using the onSurface
            // colour.
            s2_2.b(description, null, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface, descriptionSize, descriptionFont, 0L, null, Dimens.sp(16, composer), 0, false, 0, 0, null, composer, 0, 0,
                    259946);
            q_2 buttonModifier = f0.c_2.m(modifier, 0.0F, Dimens.dp(20, composer), 1).then(fillMaxWidthElement);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            long containerColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary;
            // The button's container uses primary, and its disabled container uses a colour
            // derived from primary with 0.6; the other two colours passed are w_2.g.
            long disabledContainerColor = w_2.b(0.6F, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary);
            long transparent = w_2.g;
            ButtonColors buttonColors = MaterialParts.buttonColors((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme), containerColor, transparent, disabledContainerColor, transparent);
            // (flags & 0x1c00) == 2048 holds only when onSendClick was reported changed. Either
            // that or a textState change rebuilds the send action, which reads the text when
            // clicked rather than capturing it now.
            boolean sendChanged = (flags & 0x1c00) == 2048 | composer.changed(textState);
            Object sendAction = composer.rememberedValue();
            if (!sendChanged && sendAction != empty) {
                restartSend = sendClick;
            } else {
                sendAction = new ValueForwardAction(restartSend = sendClick, textState, 0);
                composer.updateRememberedValue(sendAction);
            }
            // enabled follows sendEnabled, and flags << 3 & 0x380 moves its change bits from 4–6
            // to 7–9 for the Button. A new SendButtonContent carries the same flag into the label
            // colour.
            androidx.compose.material3.ButtonKt.Button((Function0) sendAction, buttonModifier, sendEnabled, null, buttonColors, null, null, null, null, m1.j_2.c(-1897418265, new SendButtonContent(sendEnabled), composer), composer,
                    flags << 3 & 0x380 | 0x30000000, 488);
            // The first endNode closes the content column and the second closes the root column,
            // matching the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            // After a full composition the restart lambda receives an empty text, while a skipped
            // pass forwards the text it was given.
            restartText = "";
        } else {
            composer.skipToGroupEnd();
            restartTextChange = textChange;
            restartSend = sendClick;
            restartText = text;
        }
        // endRestartGroup may return null, and a restart lambda is registered only for a non-null
        // scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart call reuses the resolved callbacks, so defaulted ones stay the
            // remembered instances, and passes the original changed and defaults.
            scope.updateScope(new FeedbackScreenContent(restartText, sendEnabled, restartTextChange, restartSend, closeClick, changed, defaults));
        }
    }
}
