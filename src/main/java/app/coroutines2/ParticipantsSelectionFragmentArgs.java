/*
 * Reads the participants-selection screen's arguments from a Bundle and holds them as an immutable
 * departmentUuid, groupId and withGroups. fromBundle substitutes defaults for absent keys, and
 * equals and hashCode compare all three fields.
 */
package app.coroutines2;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsSelectionFragmentArgs implements x5.g_2 {
    public final String departmentUuid;
    public final long groupId;
    public final boolean withGroups;

    /**
     * The constructor takes groupId before departmentUuid, unlike the field order, and fromBundle
     * calls it in that order.
     */
    public ParticipantsSelectionFragmentArgs(long j, String str, boolean z) {
        this.departmentUuid = str;
        this.groupId = j;
        this.withGroups = z;
    }

    public static final ParticipantsSelectionFragmentArgs fromBundle(Bundle bundle) {
        long groupId;
        String departmentUuid;
        boolean withGroups;
        // departmentUuid is read only when MiscUtilsKt.checkBundleHasKey returns true; otherwise
        // the field is null.
        if (MiscUtilsKt.checkBundleHasKey(bundle, "bundle", ParticipantsSelectionFragmentArgs.class, "departmentUuid")) {
            departmentUuid = bundle.getString("departmentUuid");
        } else {
            departmentUuid = null;
        }
        // A missing groupId becomes 0 and a missing withGroups becomes false. A bundle holding
        // neither key therefore yields groupId 0 and withGroups false.
        if (bundle.containsKey("groupId")) {
            groupId = bundle.getLong("groupId");
        } else {
            groupId = 0;
        }
        if (bundle.containsKey("withGroups")) {
            withGroups = bundle.getBoolean("withGroups");
        } else {
            withGroups = false;
        }
        return new ParticipantsSelectionFragmentArgs(groupId, departmentUuid, withGroups);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantsSelectionFragmentArgs)) {
            return false;
        }
        ParticipantsSelectionFragmentArgs participantsSelectionFragmentArgs = (ParticipantsSelectionFragmentArgs) obj;
        return Intrinsics.areEqual(this.departmentUuid, participantsSelectionFragmentArgs.departmentUuid) && this.groupId == participantsSelectionFragmentArgs.groupId && this.withGroups == participantsSelectionFragmentArgs.withGroups;
    }

    public int hashCode() {
        String str = this.departmentUuid;
        // For withGroups false, this gives the same hash as an
        // ActionParticipantsSelectionFragmentSelf with the same uuid and groupId, because both use
        // the identical formula.
        return ((((str == null ? 0 : str.hashCode()) * 31) + Long.hashCode(this.groupId)) * 31) + Boolean.hashCode(this.withGroups);
    }

    public String toString() {
        return "ParticipantsSelectionFragmentArgs(departmentUuid=" + this.departmentUuid + ", groupId=" + this.groupId + ", withGroups=" + this.withGroups + ")";
    }
}
