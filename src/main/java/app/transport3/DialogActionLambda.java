package app.transport3;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

import ru.zalvevel.corpapp.core.database.dao.user.SupportMember;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.slp.util.ActivityExtKt;
import ru.zalvevel.slp.util.StringExtKtKt;

import kotlin.Unit;

/**
 * The transport record call dialog's call button (RecordClickListener kind 3 builds it with kind 13):
 * dials the phone of the first support member tagged "bus" and cancels the dialog; a member with no
 * digits in its phone leaves the dialog open.
 */
public final class DialogActionLambda implements Function0 {
    public final int kind;
    public final RecordFragment fragment;
    public final ObjectRef ref;

    public DialogActionLambda(int kind, RecordFragment fragment, ObjectRef ref) {
        this.kind = kind;
        this.fragment = fragment;
        this.ref = ref;
    }

    @Override
    public final Object invoke() {
        for (SupportMember member : this.fragment.viewModel().getLinks()) {
            if (member.getTags() != null && member.getTags().contains("bus")) {
                String phone = member.getPhone() == null ? "" : StringExtKtKt.keepDigitsAndCommas(member.getPhone());
                if (!phone.isEmpty()) {
                    ActivityExtKt.dialPhone(this.fragment.requireActivity(), phone);
                    Dialog dialog = (Dialog) this.ref.element;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
