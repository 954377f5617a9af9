/*
 * Reads the catalog screen's start arguments from a Bundle into an immutable value of groupId,
 * curriculumId and subtitle. Equality and hashing use all three.
 * ActionEducationCatalogFragmentSelf writes the same three keys.
 */
package app.education.catalog;

import static support2.NullChecks.areEqual;

import android.os.Bundle;

import androidx.annotation.NonNull;

import bundles.BundleChecks;
import navigation.NavigationArgs;

/**
 * The starting args for CatalogFragment
 */
public final class CatalogFragmentArgs implements NavigationArgs {
    public final int groupId;
    public final int curriculumId;

    public final String subtitle;

    public CatalogFragmentArgs(int pGroupId, int pCurriculumId, String pSubtitle) {
        this.groupId = pGroupId;
        this.curriculumId = pCurriculumId;
        this.subtitle = pSubtitle;
    }

    /**
     * Missing curriculumId and subtitle keys fall back to -1 and null. Example: a Bundle written
     * with mask 2 holds groupId 7 and curriculumId -1, and both come back as stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CatalogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The groupId test goes through BundleChecks.containsArgument with the bundle name and
        // this class, while the other two keys use containsKey directly.
        int groupId = BundleChecks.containsArgument(bundle, "bundle", CatalogFragmentArgs.class, "groupId")
                ? bundle.getInt("groupId") : -1;
        int curriculumId = bundle.containsKey("curriculumId")
                ? bundle.getInt("curriculumId") : -1;
        // getString can itself return null, so subtitle is null both when the key is absent and
        // when it was stored as null.
        String subtitle = bundle.containsKey("subtitle") ? bundle.getString("subtitle") : null;

        return new CatalogFragmentArgs(groupId, curriculumId, subtitle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CatalogFragmentArgs that = (CatalogFragmentArgs) object;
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
        int result = groupId;
        result = 31 * result + curriculumId;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "CatalogFragmentArgs(groupId=" + groupId
                + ", curriculumId=" + curriculumId
                + ", subtitle=" + subtitle
                + ")";
    }
}
