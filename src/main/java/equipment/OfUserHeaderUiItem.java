/*
 * Immutable header row for a user, holding a user name, an items-count pair, an expanded flag, an
 * optional not-counted number and a reset flag. withExpanded builds the toggled copy. equals,
 * hashCode and toString cover all five fields.
 */
package equipment;

import app.continuation.CoroutineUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OfUserHeaderUiItem extends UiItem {
    public final boolean expanded;
    /**
     * Not null-checked, but hashCode calls its hashCode, so it is assumed to be non-null.
     */
    public final Pair<Integer, Integer> itemsCount;
    public final Integer notCounted;
    public final boolean resetEnabled;
    public final String userName;

    public OfUserHeaderUiItem(String userName, Pair equipmentDialogResult, boolean expanded, Integer notCounted, boolean resetEnabled) {
        super();
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userName = userName;
        this.itemsCount = equipmentDialogResult;
        this.expanded = expanded;
        this.notCounted = notCounted;
        this.resetEnabled = resetEnabled;
    }

    /**
     * Copies userName, itemsCount, notCounted and resetEnabled unchanged and sets only expanded
     * from the argument.
     */
    public static OfUserHeaderUiItem withExpanded(OfUserHeaderUiItem ofUserHeaderUiItem, boolean expanded) {
        String userName = ofUserHeaderUiItem.userName;
        Pair itemsCount = ofUserHeaderUiItem.itemsCount;
        Integer notCounted = ofUserHeaderUiItem.notCounted;
        boolean resetEnabled = ofUserHeaderUiItem.resetEnabled;
        Intrinsics.checkNotNullParameter(userName, "userName");
        return new OfUserHeaderUiItem(userName, itemsCount, expanded, notCounted, resetEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfUserHeaderUiItem)) {
            return false;
        }
        OfUserHeaderUiItem ofUserHeaderUiItem = (OfUserHeaderUiItem) obj;
        return Intrinsics.areEqual(this.userName, ofUserHeaderUiItem.userName) && Intrinsics.areEqual(this.itemsCount, ofUserHeaderUiItem.itemsCount) && this.expanded == ofUserHeaderUiItem.expanded && Intrinsics.areEqual(this.notCounted, ofUserHeaderUiItem.notCounted) && this.resetEnabled == ofUserHeaderUiItem.resetEnabled;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other header items, but it starts from the user name's hash times 31
        // and mixes in no second string.
        int userNameHash = this.userName.hashCode() * 31;
        Pair equipmentDialogResult = this.itemsCount;
        int expandedHash = this.expanded ? 1231 : 1237;
        Integer num = this.notCounted;
        // Let A be ((userNameHash + pairHash) * 31 + expandedHash) * 31. With notCounted 7 and
        // resetEnabled true, the result is (A + 7) * 31 + 1231. A null notCounted would add 0
        // instead of 7.
        return (this.resetEnabled ? 1231 : 1237) + ((((((userNameHash + equipmentDialogResult.hashCode()) * 31) + expandedHash) * 31) + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String name = this.userName;
        Pair equipmentDialogResult = this.itemsCount;
        boolean isExpanded = this.expanded;
        Integer num = this.notCounted;
        boolean isResetEnabled = this.resetEnabled;
        StringBuilder sb = new StringBuilder("OfUserHeaderUiItem(userName=");
        sb.append(name);
        sb.append(", itemsCount=");
        sb.append(equipmentDialogResult);
        sb.append(", expanded=");
        sb.append(isExpanded);
        sb.append(", notCounted=");
        sb.append(num);
        sb.append(", resetEnabled=");
        // The reset flag and the closing parenthesis go through appendBooleanAndString.
        return CoroutineUtils.appendBooleanAndString(sb, isResetEnabled, ")");
    }
}
