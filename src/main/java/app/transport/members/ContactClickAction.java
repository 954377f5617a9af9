/*
 * Zero-argument click callback that passes one contact field to onClick: kind 0 sends email, kind
 * 1 sends tgLink, and any other kind sends phone; Unit is returned. The chosen field must be
 * non-null, because checkNotNull throws otherwise.
 */
package app.transport.members;

import support3.SupportMember;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContactClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final SupportMember contact;

    public ContactClickAction(kotlin.jvm.functions.Function1 onClick, SupportMember contact, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String email = this.contact.email;
                    Intrinsics.checkNotNull(email);
                    this.onClick.invoke(email);
                    break;
                }
            case 1:
                {
                    String tgLink = this.contact.tgLink;
                    Intrinsics.checkNotNull(tgLink);
                    this.onClick.invoke(tgLink);
                    break;
                }
            // Reached for every kind except 0 and 1, so 2 and -1 both send the phone.
            default:
                {
                    String phone = this.contact.phone;
                    Intrinsics.checkNotNull(phone);
                    this.onClick.invoke(phone);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
