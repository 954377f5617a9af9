package app.slots;

/** Where app/ui/actions/DispatchingFunction kind 7 found its key: the group, and the slot (null: the group's own key). */
public final class SlotSearchResult {
    public final int group;
    public final Integer slot;

    public SlotSearchResult(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
