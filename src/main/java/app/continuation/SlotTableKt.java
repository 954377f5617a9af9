package app.continuation;

/** The Compose runtime's slot-table helpers under their renamed name: dataIndex is where a group's slots start. */
public final class SlotTableKt {
    private SlotTableKt() {
    }

    public static int dataIndex(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
