/*
 * Holds the data of one event: four strings, the start and registration-end instants, an integer
 * status, a duration, free and total place counts, and two flags. Ten fields are final and set
 * once by the constructor, while the two flags are public and mutable. equals, hashCode and
 * toString each walk all twelve fields in declaration order. Adding a field therefore means
 * updating all three so that equal objects still hash alike.
 */
package event;

import java.time.Duration;
import java.time.Instant;

import calendar.Utils;
import app.draberel.LayoutUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Event {
    public final String uuid;
    public final String name;
    public final String description;
    public final String place;
    public final Instant startDate;
    public final Instant endRegDate; // Окончание регистрации
    public final int status;
    // Продолжительность события
    public final Duration duration;
    public final int freePlaces;
    public final int totalPlaces;
    /**
     * These two flags can be changed after construction, yet equals and hashCode read them.
     * Flipping one on an Event already stored in a hash-based collection changes its hash, so
     * lookups will no longer find it.
     */
    public boolean isParticipate;
    public boolean isSubscription;

    public Event(String uuid, String name, String description, String place, Instant startDate, Instant endRegDate,
                 int status, Duration duration, int freePlaces, int totalPlaces,
                 boolean isParticipate, boolean isSubscription) {
        // Only uuid, name, description, place and duration are checked, and a null among them
        // makes the Kotlin intrinsic throw before any field is set; startDate and endRegDate are
        // taken as given.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.place = place;
        this.startDate = startDate;
        this.endRegDate = endRegDate;
        this.status = status;
        this.duration = duration;
        this.freePlaces = freePlaces;
        this.totalPlaces = totalPlaces;
        this.isParticipate = isParticipate;
        this.isSubscription = isSubscription;
    }

    /**
     * Identity returns true at once. Otherwise fields are compared one by one and the first
     * mismatch returns false: object fields go through the null-tolerant Intrinsics.areEqual, and
     * int and boolean fields are compared with ==.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        else {
            Event event = (Event) other;
            if (!Intrinsics.areEqual(this.uuid, event.uuid)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, event.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.description, event.description)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.place, event.place)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.startDate, event.startDate)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.endRegDate, event.endRegDate)) {
                return false;
            }

            if (this.status != event.status) {
                return false;
            }

            if (!Intrinsics.areEqual(this.duration, event.duration)) {
                return false;
            }

            if (this.freePlaces != event.freePlaces) {
                return false;
            }

            if (this.totalPlaces != event.totalPlaces) {
                return false;
            }

            if (this.isParticipate != event.isParticipate) {
                return false;
            }
            else {
                return this.isSubscription == event.isSubscription;
            }
        }
    }

    /**
     * uuid's hash times 31 is passed with name, description and place through nested
     * LayoutUtilsKt.hashWithString calls. Every later field follows a multiply-by-31-then-add
     * chain in the same order that equals uses.
     */
    public final int hashCode() {
        int prime = 31;
        int stringsHash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.uuid.hashCode() * prime, prime, this.name), prime, this.description), prime, this.place);
        int withStartDate = stringsHash + this.startDate.hashCode();
        int startDateHash = withStartDate * prime;
        int withEndRegDate = startDateHash + this.endRegDate.hashCode();
        int endRegDateHash = withEndRegDate * prime;
        int withStatus = endRegDateHash + this.status;
        int statusHash = withStatus * prime;
        int withDuration = statusHash + this.duration.hashCode();
        int durationHash = withDuration * prime;
        int withFreePlaces = durationHash + this.freePlaces;
        int freePlacesHash = withFreePlaces * prime;
        int withTotalPlaces = freePlacesHash + this.totalPlaces;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flags
        // hash like boxed Booleans. Int overflow in the chain wraps silently, which does no harm
        // to a hash.
        int withParticipate = withTotalPlaces * prime + (this.isParticipate?1231:1237);
        return withParticipate * prime + (this.isSubscription?1231:1237);
    }

    /**
     * The text follows declaration order, starting with the literal "Event(uuid=" and closing with
     * ")", and Instant and Duration are appended through their own toString.
     */
    public final String toString() {
        boolean participate = this.isParticipate;
        boolean subscription = this.isSubscription;
        StringBuilder builder = Utils.newBuilderFromFive("Event(uuid=", this.uuid, ", name=", this.name, ", description=");
        Utils.appendFour(builder, this.description, ", place=", this.place, ", startDate=");
        builder.append(this.startDate);
        builder.append(", endRegDate=");
        builder.append(this.endRegDate);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", freePlaces=");
        builder.append(this.freePlaces);
        builder.append(", totalPlaces=");
        builder.append(this.totalPlaces);
        builder.append(", isParticipate=");
        builder.append(participate);
        builder.append(", isSubscription=");
        builder.append(subscription);
        builder.append(")");
        return builder.toString();
    }}
