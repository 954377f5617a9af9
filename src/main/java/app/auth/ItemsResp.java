package app.auth;

import java.util.List;

import app.zalvevel.dispatch.s;

public final class ItemsResp<T> {

    @ye.b_2("items")
    private final List<T> items = s.a;

    /**
     * Never returns null: if items ends up null after construction, this falls back to s.a, the
     * same default the field starts with.
     */
    public final List getItems() {
        List<T> list = this.items;
        return list != null ? list : s.a;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsResp)) {
            return false;
        }
        ItemsResp itemsResp = (ItemsResp) obj;
        return lj.l_2.b(this.items, itemsResp.items);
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
