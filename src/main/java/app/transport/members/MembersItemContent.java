/*
 * Compose content lambda with two modes picked by variant. Variant 0 is an item-scope body that
 * draws the support contacts scaffold from the stored members and three click callbacks. Any other
 * variant is card content receiving a ColumnScope: a padded outer layout node holding one inner
 * node per member with description, name, optional phone, email and link buttons, and a divider
 * between members. Both modes skip their work when the composer allows it, and each button's click
 * action is remembered and rebuilt only when its callback or member changes.
 */
package app.transport.members;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.d2_2;
import app.animation.IconButtonWrapper;
import app.animation.s2_2;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui3.r_2;
import app.ui3.t_2;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import support3.SupportMember;

import ru.zalvevel.corpapp.R;

import t1.n_2;
import t1.q_2;

import t2.v_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MembersItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the item-scope body; every other value selects the card body.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onPhoneClick;
    public final kotlin.jvm.functions.Function1 onEmailClick;
    public final kotlin.jvm.functions.Function1 onNoteClick;

    public MembersItemContent(List items, kotlin.jvm.functions.Function1 onPhoneClick, kotlin.jvm.functions.Function1 onEmailClick, kotlin.jvm.functions.Function1 onNoteClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.onNoteClick = onNoteClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    h0.c_2 itemScope = (h0.c_2) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body runs unless changed & 0x11 is exactly 16 and the composer is
                    // skipping; e.g. changed 0x10 with skipping true jumps to the group end, while
                    // 0x11 or 0x00 always composes.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // The scaffold gets the same list and callbacks this object was built
                        // with, and changed flags of 0.
                        SupportContactsScreenKt.SupportContactsScaffold(items, onPhoneClick, onEmailClick, onNoteClick,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope cardScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    t1.f start = t1.c_2.m;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$ElevatedCard");
                    // Same skip rule as variant 0, so an unchanged card keeps its previous
                    // content.
                    if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                        // 14 dp is resolved through the composer and applied as padding to the
                        // empty base modifier for the outer node only; member nodes use the bare
                        // modifier.
                        float padding = a.DimenKt.dpDimen(14, composer);
                        n_2 modifier = n_2.a;
                        q_2 paddedModifier = f0.c_2.k(modifier, padding);
                        // Measure policy built from f0.h_2.c and the start alignment; each member
                        // node below builds its own policy from the same two inputs.
                        t_2 measurePolicy = r_2.a(f0.h_2.c, start, composer, 0);
                        long key = composer.getCompoundKeyHash();
                        // The 64-bit compound key is folded to an int by XORing its halves before
                        // it is written into the node.
                        int keyHash = (int) (key ^ key >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        q_2 materialized = t1.a_2.c(composer, paddedModifier);
                        t2.f.Q.getClass();
                        v_2 nodeFactory = t2.e_2.b;
                        // Node protocol: start a reusable node, create it only while inserting and
                        // reuse the existing one otherwise, then write policy, locals, key hash
                        // and modifier through the setters; this start is paired with the endNode
                        // after the loop.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        e1.u_2.B(composer, measurePolicy, t2.e_2.e);
                        e1.u_2.B(composer, locals, t2.e_2.d);
                        e1.u_2.t(composer, keyHash, t2.e_2.f);
                        e1.u_2.x(composer, t2.e_2.g);
                        e1.u_2.B(composer, materialized, t2.e_2.c);
                        // Replace group wrapping the whole member loop, closed by the
                        // endReplaceGroup right after the loop.
                        composer.startReplaceGroup(-1111560460);
                        List members = items;
                        int index = 0;
                        for (Object element : members) {
                            int nextIndex = index + 1;
                            // index counts up from 0, so a negative value can only come from int
                            // overflow, which raises an error instead of going on.
                            if (index < 0) {
                                converters.WorkTypeConverters.throwIndexOverflow();
                                throw null;
                            }
                            SupportMember member = (SupportMember) element;
                            // Each member gets its own nested node, built with the same steps as
                            // the outer one, and closed by the endNode at the end of the
                            // iteration.
                            t_2 rowPolicy = r_2.a(f0.h_2.c, start, composer, 0);
                            long rowKey = composer.getCompoundKeyHash();
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            q_2 rowModifier = t1.a_2.c(composer, modifier);
                            t2.f.Q.getClass();
                            v_2 rowNodeFactory = t2.e_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode((kotlin.jvm.functions.Function0) rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            e1.u_2.B(composer, rowPolicy, t2.e_2.e);
                            e1.u_2.B(composer, rowLocals, t2.e_2.d);
                            e1.u_2.t(composer, rowKeyHash, t2.e_2.f);
                            e1.u_2.x(composer, t2.e_2.g);
                            e1.u_2.B(composer, rowModifier, t2.e_2.c);
                            // Description is drawn at 13 sp and the name at 10 sp, both in the
                            // medium font and the onSurface color read from LocalColorScheme, each
                            // followed by a 4 dp spacer.
                            String description = member.description;
                            FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                            long descriptionSize = a.DimenKt.spSize(13, composer);
                            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                            s2_2.b(description, null, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface, descriptionSize, font, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
                            f0.c_2.d(composer,
                                    androidx.compose.foundation.layout.b_2.b(modifier, a.DimenKt.dpDimen(4, composer)));
                            String name = member.name;
                            FontFamily nameFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                            long nameSize = a.DimenKt.spSize(10, composer);
                            s2_2.b(name, null, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) localColorScheme)).onSurface, nameSize, nameFont, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 0, 0, 261994);
                            f0.c_2.d(composer,
                                    androidx.compose.foundation.layout.b_2.b(modifier, a.DimenKt.dpDimen(4, composer)));
                            String phone = member.phone;
                            // Sentinel that rememberedValue returns when nothing is stored yet;
                            // compared by identity below.
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            // Each optional contact opens its own keyed replace group, and an
                            // absent field opens a shared empty group instead, so every member
                            // opens the same number of groups and each if/else is closed by the
                            // endReplaceGroup after it.
                            if (phone != null) {
                                composer.startReplaceGroup(-2071346591);
                                kotlin.jvm.functions.Function1 phoneClick = onPhoneClick;
                                // The action is rebuilt only when the callback or member changed
                                // or nothing was stored; the non-short-circuit | makes sure both
                                // changed calls run, since each records its argument in the
                                // composer.
                                boolean changedKeys = composer.changed(phoneClick) | composer.changed(member);
                                Object action = composer.rememberedValue();
                                if (changedKeys || action == empty) {
                                    // The mode argument differs per button: 2 for the phone
                                    // callback, 0 for email and 1 for the link.
                                    action = new ContactClickAction(phoneClick, member, 2);
                                    composer.updateRememberedValue(action);
                                }
                                // The label is a composable lambda with a fixed key built from
                                // ContactLabelContent in mode 1; the email button uses mode 0 with
                                // its own key.
                                d2_2.f((kotlin.jvm.functions.Function0) action, null, false, null, null, f0.c_2.a(3, 0.0F),
                                        m1.j_2.c(-1192352380, new ContactLabelContent(member, 1), composer), composer,
                                        817889280, 382);
                            } else {
                                composer.startReplaceGroup(-2076734794);
                            }
                            composer.endReplaceGroup();
                            if (member.email != null) {
                                composer.startReplaceGroup(-2070245781);
                                kotlin.jvm.functions.Function1 emailClick = onEmailClick;
                                boolean changedKeys = composer.changed(emailClick) | composer.changed(member);
                                Object action = composer.rememberedValue();
                                if (changedKeys || action == empty) {
                                    action = new ContactClickAction(emailClick, member, 0);
                                    composer.updateRememberedValue(action);
                                }
                                d2_2.f((kotlin.jvm.functions.Function0) action, null, false, null, null, f0.c_2.a(3, 0.0F),
                                        m1.j_2.c(129836923, new ContactLabelContent(member, 0), composer), composer,
                                        817889280, 382);
                            } else {
                                composer.startReplaceGroup(-2076734794);
                            }
                            composer.endReplaceGroup();
                            // The link button uses the shared composableLambda14 label instead of
                            // a per-member ContactLabelContent.
                            if (member.tgLink != null) {
                                composer.startReplaceGroup(-2069613598);
                                kotlin.jvm.functions.Function1 noteClick = onNoteClick;
                                boolean changedKeys = composer.changed(noteClick) | composer.changed(member);
                                Object action = composer.rememberedValue();
                                if (changedKeys || action == empty) {
                                    action = new ContactClickAction(noteClick, member, 1);
                                    composer.updateRememberedValue(action);
                                }
                                d2_2.f((kotlin.jvm.functions.Function0) action, null, false, null, null, f0.c_2.a(3, 0.0F),
                                        SupportContactsScreenKt.composableLambda14, composer, 817889280, 382);
                            } else {
                                composer.startReplaceGroup(-2076734794);
                            }
                            composer.endReplaceGroup();
                            // divider between members, none after the last one
                            if (index != converters.WorkTypeConverters.lastIndex(members)) {
                                // Each divider sits between two 10 dp spacers; with three members,
                                // indices 0 and 1 get one and index 2 does not.
                                composer.startReplaceGroup(-2068950291);
                                f0.c_2.d(composer,
                                        androidx.compose.foundation.layout.b_2.b(modifier, a.DimenKt.dpDimen(10, composer)));
                                IconButtonWrapper.divider(null, 0.0F, 0L, composer, 0, 7);
                                f0.c_2.d(composer,
                                        androidx.compose.foundation.layout.b_2.b(modifier, a.DimenKt.dpDimen(10, composer)));
                            } else {
                                composer.startReplaceGroup(-2076734794);
                            }
                            composer.endReplaceGroup();
                            // Closes this member's node, so every member node is a direct child of
                            // the outer node.
                            composer.endNode();
                            index = nextIndex;
                        }
                        // Closes the loop's replace group first, then the outer node opened before
                        // it, in reverse order of opening.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
