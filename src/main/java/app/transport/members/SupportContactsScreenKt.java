/*
 * Compose UI for the support contacts screen. SupportContactsContent builds a layout node with the
 * theme background, a status banner titled from support_contacts_title whose back icon runs
 * onNavigateBackClick, and a list whose content comes from SupportContactsParts.listContent and is
 * remembered until items or a list callback changes. FeedbackMessage renders the feedback message
 * with its clickable part in the primary color, wired to onFeedbackClick, and
 * SupportContactsScaffold wraps the contact rows in an elevated card. Each composable ORs change
 * bits into dirty, skips when nothing changed and the composer allows it, and registers a restart
 * callback with the same arguments.
 */
package app.transport.members;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.d2_2;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import app.animation.s2_2;
import app.animation.CardColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.d0_2;

import kotlin.Unit;

import alertdialog.PlaceholderComposables;


import com.google.android.gms.internal.measurement.b4_2;

import dimens.Dimensions;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.continuation.u_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import app.ui3.r_2;
import app.ui3.t_2;

import androidx.compose.ui.text.font.FontFamily;

import java.util.ArrayList;
import java.util.List;


import ru.zalvevel.corpapp.R;

import t1.q_2;

import app.text2.StringUtils;

public abstract class SupportContactsScreenKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STATE = 0;
    public static final m1.e_2 composableLambda14;

    static {
        // The Telegram button's label (MembersItemContent): the messenger title in the contact labels' font.
        kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit> body14 = (scope, c, flags) -> {
            // Same skip test as the label lambdas: the bits under 0x11 must equal 16 and the
            // composer must be skipping.
            if ((flags & 0x11) != 16 || !c.getSkipping()) {
                s2_2.b(com.bumptech.glide.c_2.s(R.string.support_messenger, c), null, 0L, Dimensions.sp(13, c),
                        com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold)), 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 261998);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        composableLambda14 = new m1.e_2(148263676, false, body14);
    }

    public static final void FeedbackMessage(kotlin.jvm.functions.Function0 onFeedbackClick, Composer composer, int changed) {
        composer.startRestartGroup(2105185185);
        // Slot for onFeedbackClick: 4 when it changed and 2 when it did not, ORed with the
        // caller's flags.
        int dirty = (composer.changed(onFeedbackClick) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // the message is split around its clickable part
            String[] delimiters = new String[1];
            String clickableText = com.bumptech.glide.c_2.s(R.string.support_contacts_feedback_message_clickable, composer);
            delimiters[0] = clickableText;
            // The full message is split on the clickable text, so that text must occur in it;
            // otherwise parts has one element and get(1) throws. For "Tap here to write" with
            // clickable "here", the parts are "Tap " and " to write".
            List parts = StringUtils.split(com.bumptech.glide.c_2.s(R.string.support_contacts_feedback_message, composer), delimiters, 6);
            String textBefore = (String) parts.get(0);
            String textAfter = (String) parts.get(1);
            composer.startReplaceGroup(153379546);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            AnnotatedString.Builder text = builder;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            long textColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface;
            FontFamily mediumFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            long fontSize = Dimensions.sp(12, composer);
            SpanStyle regularStyle = SupportContactsParts.spanStyle(textColor, fontSize, mediumFont);
            // Each pushStyle is popped in a finally block, which keeps the builder's style stack
            // balanced even if append throws.
            int regularIndex = builder.pushStyle(regularStyle);
            try {
                text.append(textBefore);
            } finally {
                builder.pop(regularIndex);
            }
            // The annotation uses the clickable text as both tag and value; it stays open through
            // the accent span and is closed by the bare pop() below.
            builder.pushStringAnnotation(clickableText, clickableText);
            int accentIndex = builder.pushStyle(SupportContactsParts.copy(regularStyle, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).primary,
                    com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold))));
            AnnotatedString.Builder appended;
            try {
                appended = text.append((CharSequence) clickableText);
            } finally {
                builder.pop(accentIndex);
            }
            // Closes the string annotation, so it covers exactly the clickable text and not
            // textAfter.
            builder.pop();
            int tailIndex = builder.pushStyle(regularStyle);
            try {
                appended.append(textAfter);
            } finally {
                builder.pop(tailIndex);
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            composer.endReplaceGroup();
            // (dirty & 14) == 4 means the caller marked onFeedbackClick as changed; the click
            // handler is rebuilt then, or when the text or the tag changes.
            boolean invalid = composer.changed(annotatedText) | composer.changed(clickableText) | ((dirty & 14) == 4);
            Object onTextClick = composer.rememberedValue();
            if (invalid || onTextClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A tap at a character offset fires onFeedbackClick only if an annotation tagged
                // with the clickable text covers that offset; taps on textBefore or textAfter do
                // nothing.
                onTextClick = (kotlin.jvm.functions.Function1<Integer, Unit>) offset -> { if (!annotatedText.getStringAnnotations(clickableText, offset, offset).isEmpty()) { onFeedbackClick.invoke(); } return Unit.INSTANCE; };
                composer.updateRememberedValue(onTextClick);
            }
            SupportContactsParts.clickableText(annotatedText, (kotlin.jvm.functions.Function1) onTextClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-runs FeedbackMessage with the caller's flags plus the force bit 1, passed through
            // updateChangedFlags.
            recomposeScope.updateScope((c, i) -> { FeedbackMessage(onFeedbackClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SupportContactsContent(List items, kotlin.jvm.functions.Function1 onPhoneClick, kotlin.jvm.functions.Function1 onEmailClick, kotlin.jvm.functions.Function1 onTelegramClick, kotlin.jvm.functions.Function0 onFeedbackClick, kotlin.jvm.functions.Function0 onNavigateBackClick, Composer composer, int changed) {
        composer.startRestartGroup(-201397195);
        // Six three-bit slots, one per parameter: items 2/4, onPhoneClick 16/32, onEmailClick
        // 128/256, onTelegramClick 1024/2048, onFeedbackClick 8192/16384 and onNavigateBackClick
        // 65536/131072, where the lower value means unchanged.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(onPhoneClick) ? 32 : 16) | (composer.changed(onEmailClick) ? 256 : 128)
                | (composer.changed(onTelegramClick) ? 2048 : 1024) | (composer.changed(onFeedbackClick) ? 16384 : 8192)
                | (composer.changed(onNavigateBackClick) ? 131072 : 65536);
        // 0x12493 is 74899, which is bit 0 plus the low bit of each slot. The masked value equals
        // 74898 only when every slot reads unchanged and bit 0 is clear, so skipping happens only
        // then, and only while the composer is skipping.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            q_2 background = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).background, d0_2.b);
            t_2 measurePolicy = r_2.a(f0.h_2.c, t1.c_2.m, composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high 32 bits onto its low 32
            // bits.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q_2 modifier = t1.a_2.c(composer, background);
            t2.f.Q.getClass();
            t2.v_2 nodeFactory = t2.e_2.b;
            composer.startReusableNode();
            // A new node is created while inserting for the first time; otherwise the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            u_2.B(composer, measurePolicy, t2.e_2.e);
            u_2.B(composer, localMap, t2.e_2.d);
            u_2.t(composer, keyHash, t2.e_2.f);
            u_2.x(composer, t2.e_2.g);
            u_2.B(composer, modifier, t2.e_2.c);
            // dirty << 9 & 0xe000000 moves onNavigateBackClick's slot from bits 16-18 to bits
            // 25-27, passing its changed state on to showStatusBanner.
            PlaceholderComposables.showStatusBanner(com.bumptech.glide.c_2.s(R.string.support_contacts_title, composer), 0L, 0.0F, 0L, 0.0F, null,
                    R.drawable.cu_ic_arrow_back_ios, onNavigateBackClick, null, null, composer, dirty << 9 & 0xe000000, 3710);
            float horizontalPadding = Dimensions.dp(14, composer);
            q_2 listModifier = f0.c_2.m(t1.n_2.a, horizontalPadding, 0.0F, 2);
            // The list content is rebuilt when items changes or any of the four list callbacks is
            // flagged changed, for example (dirty & 0x380) == 256 for a new onEmailClick;
            // onNavigateBackClick is left out because only the banner uses it.
            boolean invalid = composer.changed(items) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384;
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Object content = SupportContactsParts.listContent(items, onPhoneClick, onEmailClick, onTelegramClick, onFeedbackClick);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            com.bumptech.glide.f.b(0, 510, null, null, composer, null, null, null, (kotlin.jvm.functions.Function1) listContent, null, listModifier, false);
            // Closes the node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // SupportContactsScreenContent calls this function again with the same arguments; it
            // ignores changed and supplies its own flags.
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new SupportContactsScreenContent(items, onPhoneClick, onEmailClick, onTelegramClick, onFeedbackClick, onNavigateBackClick, changed));
        }
    }

    /**
     * Rounded elevated card holding the contact rows. It uses four flag slots, so the skip test
     * below compares against 1170 = 2+16+128+1024.
     */
    public static final void SupportContactsScaffold(List items, kotlin.jvm.functions.Function1 onPhoneClick, kotlin.jvm.functions.Function1 onEmailClick, kotlin.jvm.functions.Function1 onTelegramClick, Composer composer, int changed) {
        composer.startRestartGroup(-1996183323);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(onPhoneClick) ? 32 : 16) | (composer.changed(onEmailClick) ? 256 : 128)
                | (composer.changed(onTelegramClick) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            app.animation.CardElevation cardDefaults = app.animation.IconButtonWrapper.elevation(62, 2);
            // The card container color is the theme's surfaceVariant, applied on top of the
            // default colors.
            CardColors border = CardColors.withContainerColor(app.animation.IconButtonWrapper.defaultColors(composer), ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).surfaceVariant);
            t1.n_2 fillElement = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.graphics.Shape themeShape = ((Shapes) composer.consume((androidx.compose.runtime.CompositionLocal) ShapesKt.getLocalShapes())).getMedium();
            // All four corners of the card use the same 14 dp radius.
            float cornerRadius = Dimensions.dp(14, composer);
            androidx.compose.foundation.shape.CornerSize corner = alertdialog.MaterialParts.cornerSize(cornerRadius);
            themeShape.getClass();
            app.animation.IconButtonWrapper.elevatedCard(fillElement, new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner), border, cardDefaults,
                    m1.j_2.c(1225836106, new MembersItemContent(items, onPhoneClick, onEmailClick, onTelegramClick, 1), composer), composer,
                    24582, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-runs SupportContactsScaffold with the caller's flags plus the force bit 1.
            recomposeScope.updateScope((c, i) -> { SupportContactsScaffold(items, onPhoneClick, onEmailClick, onTelegramClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
