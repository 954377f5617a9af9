package g5;

import app.shared.ComponentHolder;
import h5.b_2;

/**
 * emoji2's emoji metadata under its renamed name: the item at index in the metadata list that the
 * repository holder keeps as its primary. b() reads that item's table, a(i) its i-th codepoint.
 */
public final class w_2 {
    private final ComponentHolder repo;
    private final int index;

    public w_2(ComponentHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public b_2 b() {
        b_2 list = (b_2) repo.primary;
        int element = vector(list, list.a(6)) + index * 4;
        return new b_2(element + list.d.getInt(element), list.d);
    }

    public int a(int i) {
        b_2 item = b();
        int field = item.a(16);
        return field == 0 ? 0 : item.d.getInt(vector(item, field) + i * 4);
    }

    /** Where the elements of the table's vector field start. */
    private static int vector(b_2 table, int field) {
        int at = table.a + field;
        return at + table.d.getInt(at) + 4;
    }
}
