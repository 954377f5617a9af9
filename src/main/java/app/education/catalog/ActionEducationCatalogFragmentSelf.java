/*
 * Value object for the catalog screen's navigation action back to itself. It carries a group id, a
 * curriculum id and a subtitle, turns them into the argument Bundle in a, and gives the action id
 * in b. CatalogNavigationHandler builds it through e.
 */
package app.education.catalog;

import static support2.NullChecks.areEqual;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.zalvevel.corpapp.R;

public final class ActionEducationCatalogFragmentSelf implements x5.v_2 {
    public final int groupId;
    public final int curriculumId;
    public final String subtitle;

    public ActionEducationCatalogFragmentSelf(int pGroupId, int pCurriculumId, String pSubtitle) {
        this.groupId = pGroupId;
        this.curriculumId = pCurriculumId;
        this.subtitle = pSubtitle;
    }

    /**
     * The directions with the Kotlin defaults of the catalog's actionToSelf: a set bit of mask (1 the
     * group id, 2 the curriculum id) takes -1, the fallback of CatalogFragmentArgs.fromBundle.
     */
    public static ActionEducationCatalogFragmentSelf e(String subtitle, int groupId, int curriculumId, int mask) {
        // Example: e("Sales / Basics", 7, 0, 2) gives groupId 7 and curriculumId -1. Mask 1 would
        // instead keep the curriculum id and set groupId to -1.
        return new ActionEducationCatalogFragmentSelf((mask & 1) != 0 ? -1 : groupId, (mask & 2) != 0 ? -1 : curriculumId, subtitle);
    }

    @NonNull
    @Override
    public Bundle a() {
        // The keys match the ones CatalogFragmentArgs.fromBundle reads, so it gets these three
        // values back.
        Bundle result = new Bundle();
        result.putInt("groupId", this.groupId);
        result.putInt("curriculumId", this.curriculumId);
        result.putString("subtitle", this.subtitle);
        return result;
    }

    @Override
    public int b() {
        return R.id.action_educationCatalogFragment_self;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionEducationCatalogFragmentSelf that = (ActionEducationCatalogFragmentSelf) object;
        if (groupId != that.groupId) {
            return false;
        }
        if (curriculumId != that.curriculumId) {
            return false;
        }
        return areEqual(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Example: groupId 7, curriculumId -1 and a null subtitle give (31 * 7 - 1) * 31 = 6696.
        int result = groupId;
        result = 31 * result + curriculumId;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionEducationCatalogFragmentSelf(groupId=" + groupId
                + ", curriculumId=" + curriculumId
                + ", subtitle=" + subtitle
                + ")";
    }
}
