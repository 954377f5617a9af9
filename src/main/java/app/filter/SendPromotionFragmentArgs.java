/*
 * Carries the two navigation arguments of the send-promotion screen, a promotion UUID and a title,
 * both required to be non-null strings. fromBundle reads them from a Bundle and throws
 * IllegalArgumentException when either key is absent or maps to null. equals, hashCode and
 * toString then treat the two fields as one value.
 */
package app.filter;

import android.os.Bundle;

import app.util.MiscUtilsKt;

import support2.NullChecks;

import app.continuations.g_2;

public final class SendPromotionFragmentArgs implements g_2 {

    public final String promotionUuid;

    public final String promotionTitle;

    public SendPromotionFragmentArgs(String promotionUuid, String promotionTitle) {
        this.promotionUuid = promotionUuid;
        this.promotionTitle = promotionTitle;
    }

    public static final SendPromotionFragmentArgs fromBundle(Bundle bundle) {
        // The UUID presence check goes through MiscUtilsKt.containsArgument with the class and
        // key, while the title check below calls Bundle.containsKey directly.
        if (!MiscUtilsKt.containsArgument(bundle, "bundle", SendPromotionFragmentArgs.class, "promotionUuid")) {
            throw new IllegalArgumentException("Required argument \"promotionUuid\" is missing and does not have an android:defaultValue");
        }
        String uuid = bundle.getString("promotionUuid");
        // A key that is present but holds null is rejected apart from a missing key, so each case
        // gets its own message.
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"promotionUuid\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("promotionTitle")) {
            throw new IllegalArgumentException("Required argument \"promotionTitle\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("promotionTitle");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"promotionTitle\" is marked as non-null but was passed a null value.");
        }
        return new SendPromotionFragmentArgs(uuid, title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPromotionFragmentArgs)) {
            return false;
        }
        SendPromotionFragmentArgs sendPromotionFragmentArgs = (SendPromotionFragmentArgs) obj;
        // Fields are compared one at a time through NullChecks.areEqual; equality needs both the
        // UUID and the title to match.
        if (!NullChecks.areEqual(this.promotionUuid, sendPromotionFragmentArgs.promotionUuid)) {
            return false;
        }
        return NullChecks.areEqual(this.promotionTitle, sendPromotionFragmentArgs.promotionTitle);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so it relies on the non-null values that
        // fromBundle enforces. For example, uuid "a" and title "b" give 97 * 31 + 98 = 3105.
        return (this.promotionUuid.hashCode() * 31) + this.promotionTitle.hashCode();
    }

    @Override
    public String toString() {
        String uuid = this.promotionUuid;
        String title = this.promotionTitle;
        return "SendPromotionFragmentArgs(promotionUuid=" + uuid + ", promotionTitle=" + title + ")";
    }
}
