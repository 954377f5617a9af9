package app.transport.members;

import support3.SupportMember;

import wi.z_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 passes the email, 1 the Telegram link, any other value the phone. Only that field is
 * read, so it must be set.
 */
public final class ContactClickAction implements kj.a_2 {
    public final int kind;
    public final kj.c_2 onClick;
    public final SupportMember contact;

    public ContactClickAction(kj.c_2 onClick, SupportMember contact, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.contact = contact;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    String email = this.contact.email;
                    Intrinsics.checkNotNull(email);
                    this.onClick.h(email);
                    break;
                }
            case 1:
                {
                    String tgLink = this.contact.tgLink;
                    Intrinsics.checkNotNull(tgLink);
                    this.onClick.h(tgLink);
                    break;
                }
            default:
                {
                    String phone = this.contact.phone;
                    Intrinsics.checkNotNull(phone);
                    this.onClick.h(phone);
                    break;
                }
        }
        return z_2.a;
    }
}
