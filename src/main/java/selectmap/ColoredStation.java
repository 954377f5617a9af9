/*
 * Pairs a transport Station with an int color as a value object: two instances are equal when
 * their stations are equal and their colors match.
 */
package selectmap;

import ru.zalvevel.corpapp.core.network.api.transport.Station;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredStation {
    public final Station station;
    public final int color;

    public ColoredStation(Station station, int color) {
        this.station = station;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColoredStation)) {
            return false;
        }
        ColoredStation coloredStation = (ColoredStation) obj;
        if (!Intrinsics.areEqual(this.station, coloredStation.station)) {
            return false;
        }
        return this.color == coloredStation.color;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null station. For a station hash of 10 and a color of 2, this gives 10 * 31
        // + 2 = 312.
        return (this.station.hashCode() * 31) + this.color;
    }

    @Override
    public final String toString() {
        return "ColoredStation(station=" + this.station + ", color=" + this.color + ")";
    }
}
