/*
 * Function over a list of support members with two modes bound to a TransportViewModel. Variant 0
 * edits the list in place, clearing phones of members tagged bus when a stored flag is set, and
 * returns it untouched otherwise; any other variant passes the list to the model's members holder.
 * The view model attaches mode 0 as a side step on each emitted list and uses mode 1 in the
 * observer that receives it.
 */
package app.transport.members;

import java.util.List;

import support3.SupportMember;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransportListHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final TransportViewModel model;

    public TransportListHandler(TransportViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        List list = (List) obj;
        switch (variant) {
            case 0:
                // when the setting is on, phones of bus support members are hidden
                if (model.transportStorage.preferences.getBoolean(
                        "ru.zalvevel.prefs_storage.transport.TRANSPORT_SUPPORT_PHONES_HIDDEN", false)) {
                    // The preference defaults to false, so lists pass unchanged until the flag is
                    // stored as true.
                    Intrinsics.checkNotNull(list);
                    for (SupportMember supportMember : (List<SupportMember>) list) {
                        List tags = supportMember.tags;
                        // Members are changed in place, so the same objects later published carry
                        // a null phone; a member with null tags or without the exact tag bus keeps
                        // its phone.
                        if (tags != null && tags.contains("bus")) {
                            supportMember.phone = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // This mode leaves the list as it is and only hands it to the members holder's
                // j().
                model.members.j(list);
                return Unit.INSTANCE;
        }
    }
}
