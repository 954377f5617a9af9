/*
 * Picker row for one recently used place. Equality and hash delegate to the wrapped
 * EquipmentRecentPlace, and construction rejects null. When the row is chosen, onDataChanged reads
 * its recent place id and name.
 */
package app.movement.ui;

import equipment3.EquipmentRecentPlace;

import support2.NullChecks;

public final class RecentPlaceUiItem extends UiItem {
    public final EquipmentRecentPlace place;

    public RecentPlaceUiItem(EquipmentRecentPlace place) {
        NullChecks.checkNotNullParameter(place, "place");
        this.place = place;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecentPlaceUiItem)) return false;
        
        RecentPlaceUiItem recentPlaceUiItem = (RecentPlaceUiItem)other;
        return NullChecks.areEqual(place, recentPlaceUiItem.place);
    }

    @Override
    public final int hashCode() {
        return place.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentPlaceUiItem(place=" + place + ")";
    }
}
