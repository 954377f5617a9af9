/*
 * Carries the one required navigation argument of the promotion details screen, the promotion
 * uuid, and gives it value-based equality. fromBundle is the only entry that validates: it rejects
 * a missing key and a null value, each with its own IllegalArgumentException.
 */
package promotions.details;

import android.os.Bundle;

import app.continuations.NavigationArgs;
import app.coroutines.StringBuilderHelper;
import app.util.MiscUtilsKt;

import support2.NullChecks;

/**
 * Args Class for {@link ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment}
 */
public final class DetailsFragmentArgs implements NavigationArgs {
    public final String promotionUuid;

    public DetailsFragmentArgs(String promotionUuid) {
        this.promotionUuid = promotionUuid;
    }
    /**
     * Example: a bundle holding promotionUuid p1 yields args for p1; a bundle without the key
     * throws the missing-argument error; a key mapped to null throws the non-null error.
     */
    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", DetailsFragmentArgs.class, "promotionUuid")) {
            throw new IllegalArgumentException("Required argument \"promotionUuid\" is missing and does not have an android:defaultValue");
        } else {
            String uuid = bundle.getString("promotionUuid");
            if (uuid == null) {
                throw new IllegalArgumentException("Argument \"promotionUuid\" is marked as non-null but was passed a null value.");
            } else {
                return new DetailsFragmentArgs(uuid);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailsFragmentArgs)) {
            return false;
        } else {
            DetailsFragmentArgs args = (DetailsFragmentArgs) other;
            if (!NullChecks.areEqual(promotionUuid, args.promotionUuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only promotionUuid.
        return promotionUuid.hashCode();
    }

    @Override
    public final String toString() {
        // For uuid p1 this yields DetailsFragmentArgs(promotionUuid=p1).
        return StringBuilderHelper.concat("DetailsFragmentArgs(promotionUuid=", promotionUuid, ")");
    }
}
