/*
 * Describes one navigation action. b() supplies the action's resource id, and a() packs
 * departmentUuid and groupId into a Bundle with withGroups always set to false. equals, hashCode
 * and toString treat that fixed false as a third component, so two instances are equal exactly
 * when their department ids and group ids match.
 */
package app.coroutines2;

import android.os.Bundle;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionParticipantsSelectionFragmentSelf implements x5.v_2 {
    public final String departmentUuid;
    public final long groupId;

    public ActionParticipantsSelectionFragmentSelf(String str, long j) {
        this.departmentUuid = str;
        this.groupId = j;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // These keys are the same ones ParticipantsSelectionFragmentArgs.fromBundle looks up, so a
        // bundle built here carries department, group and a false withGroups to that reader.
        bundle.putString("departmentUuid", this.departmentUuid);
        bundle.putLong("groupId", this.groupId);
        bundle.putBoolean("withGroups", false);
        return bundle;
    }

    @Override
    public int b() {
        return R.id.action_participantsSelectionFragment_self;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParticipantsSelectionFragmentSelf)) {
            return false;
        }
        ActionParticipantsSelectionFragmentSelf actionParticipantsSelectionFragmentSelf = (ActionParticipantsSelectionFragmentSelf) obj;
        return Intrinsics.areEqual(this.departmentUuid, actionParticipantsSelectionFragmentSelf.departmentUuid) && this.groupId == actionParticipantsSelectionFragmentSelf.groupId;
    }

    public int hashCode() {
        String str = this.departmentUuid;
        // Uses the same 31-multiplier scheme as the args hash, with false fixed in the last slot.
        // For example, a null uuid and groupId 0 give ((0*31)+0)*31 + 1237 = 1237.
        return ((((str == null ? 0 : str.hashCode()) * 31) + Long.hashCode(this.groupId)) * 31) + Boolean.hashCode(false);
    }

    public String toString() {
        return "ActionParticipantsSelectionFragmentSelf(departmentUuid=" + this.departmentUuid + ", groupId=" + this.groupId + ", withGroups=false)";
    }
}
