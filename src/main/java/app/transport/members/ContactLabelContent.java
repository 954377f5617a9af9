/*
 * Composable row content for a contact button label, selected by kind: 0 draws the contact's email
 * and any other kind draws the phone. The phone path splits the stored string on commas, trims
 * each piece and drops empty ones, formats the first piece through the shared mask, and appends a
 * second piece as an extension. Both paths pass a 13 sp size and the semi-bold family to s2_2.b.
 */
package app.transport.members;

import app.animation.s2_2;

import app.ui.helpers.AppComponentHolder;

import com.google.android.gms.internal.measurement.b4_2;

import dimens.Dimensions;

import app.continuation.j1_2;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import ru.tinkoff.decoro.MaskImpl;

import androidx.compose.ui.text.font.FontFamily;

import java.util.ArrayList;

import ru.zalvevel.corpapp.R;

import support3.SupportMember;

import app.text2.StringUtils;

import kotlin.Unit;

import app.zalvevel.dispatch.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContactLabelContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final SupportMember contact;

    public ContactLabelContent(SupportMember contact, int kind) {
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SupportMember contact = this.contact;
        switch (kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // Skips only when the bits under 0x11 equal 16 and the composer reports
                    // skipping: changed 16 can skip, while changed 17 or 0 always draws.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        String email = contact.email;
                        Intrinsics.checkNotNull(email);
                        FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
                        s2_2.b(email, null, 0L, Dimensions.sp(13, composer), font, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261998);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        String phone = contact.phone;
                        Intrinsics.checkNotNull(phone);
                        // For example "12345, 67" splits into "12345" and " 67", and trimming
                        // gives "12345" and "67".
                        Iterable parts = (Iterable) StringUtils.split(phone, new String[]{","}, 6);
                        ArrayList trimmed = new ArrayList<>(o_2.o0(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(StringUtils.trim(part).toString());
                        }
                        // Pieces that are empty after trimming are dropped, so "12345,," keeps
                        // only "12345"; at least one piece must remain, because get(0) below
                        // throws IndexOutOfBoundsException for a phone made only of commas and
                        // spaces.
                        ArrayList numbers = new ArrayList<>();
                        for (Object part : trimmed) {
                            if (((String) part).length() > 0) {
                                numbers.add(part);
                            }
                        }
                        // the first number is formatted, a second one is shown as an extension
                        MaskImpl formatter = AppComponentHolder.getAppComponent();
                        // The mask comes from a shared holder and may still hold the previous
                        // label's digits, so it is cleared before the first number is inserted
                        // from position 0.
                        formatter.clear();
                        formatter.insertAt(0, (CharSequence) numbers.get(0));
                        String formatted = formatter.toString();
                        Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
                        String extension;
                        // An extension is taken only when there are exactly two numbers; with
                        // three or more, only the first is shown.
                        if (numbers.size() == 2) {
                            extension = (String) numbers.get(1);
                        } else {
                            extension = null;
                        }
                        // With "67" as the extension, j1_2.h is given the formatted first number,
                        // " (вн. ", "67" and ")"; with no extension, the formatted number alone is
                        // the label.
                        String label = extension != null ? j1_2.h(formatted, " (вн. ", extension, ")") : formatted;
                        FontFamily font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
                        s2_2.b(label, null, 0L, Dimensions.sp(13, composer), font, androidx.compose.ui.unit.TextUnitKt.getSp(0), null, 0L, 0, false, 0, 0, null, composer,
                                100663296, 0, 261742);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
