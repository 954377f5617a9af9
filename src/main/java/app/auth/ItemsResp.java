package app.auth;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsResp<T> {

    @SerializedName("items")
    private final List<T> items = CollectionsKt.emptyList();

    /**
     * Never returns null: if items ends up null after construction, this falls back to the empty list, the
     * same default the field starts with.
     */
    public final List getItems() {
        List<T> list = this.items;
        return list != null ? list : CollectionsKt.emptyList();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsResp)) {
            return false;
        }
        ItemsResp itemsResp = (ItemsResp) obj;
        return Intrinsics.areEqual(this.items, itemsResp.items);
    }

    public final int hashCode() {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return "ItemsResp(_items=" + ((Object) this.items) + ")";
    }
}
