/*
 * Picker row for one EquipmentPlace. equals and hashCode delegate to the place, so rows built from
 * equal places compare equal across updateItems rebuilds; construction rejects a null place.
 */
package app.movement.ui;

import equipment3.EquipmentPlace;

import support2.NullChecks;

public final class PlaceUiItem extends UiItem {
    public final EquipmentPlace place;

    public PlaceUiItem(EquipmentPlace place) {
        NullChecks.checkNotNullParameter(place, "place");
        this.place = place;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceUiItem)) return false;
        
        PlaceUiItem placeUiItem = (PlaceUiItem)other;
        return NullChecks.areEqual(place, placeUiItem.place);
    }

    @Override
    public final int hashCode() {
        return place.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaceUiItem(place=" + place + ")";
    }
}
