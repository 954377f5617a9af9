/*
 * Immutable value for one greeting card, built from a database row in DateRangeQuery. equals and
 * hashCode cover all seven fields, so two cards with the same id but different text differ;
 * toString prints every field in label=value form.
 */
package app.records;

import java.time.Instant;

import calendar.Utils;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;

import app.draberel.LayoutUtilsKt;

public final class GreetingCard {
    /**
     * Stored from the constructor's id argument; toString labels it id.
     */
    public final int greetingId;
    /**
     * Not null-checked in the constructor, unlike theme and the strings; equals and hashCode both
     * accept null.
     */
    public final Instant deliveryDate;
    public final GreetingCardTheme theme;
    public final String imageUuid;
    public final String text;
    public final String fromUserUuid;
    /**
     * The only nullable string; the other three are checked on construction.
     */
    public final String fromUserName;

    /**
     * Each checked argument that is null makes construction fail at once, before any field is set.
     */
    public GreetingCard(int id, Instant deliveryDate, GreetingCardTheme theme, String imageUuid, String text, String fromUserUuid, String fromUserName) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(imageUuid, "imageUuid");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(fromUserUuid, "fromUserUuid");
        this.greetingId = id;
        this.deliveryDate = deliveryDate;
        this.theme = theme;
        this.imageUuid = imageUuid;
        this.text = text;
        this.fromUserUuid = fromUserUuid;
        this.fromUserName = fromUserName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof GreetingCard)) {
            return false;
        }
        GreetingCard greetingCard = (GreetingCard) obj;
        // theme is compared with != because enum constants are single instances; the other
        // references go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.greetingId != greetingCard.greetingId || !Intrinsics.areEqual(this.deliveryDate, greetingCard.deliveryDate) || this.theme != greetingCard.theme || !Intrinsics.areEqual(this.imageUuid, greetingCard.imageUuid) || !Intrinsics.areEqual(this.text, greetingCard.text) || !Intrinsics.areEqual(this.fromUserUuid, greetingCard.fromUserUuid) || !Intrinsics.areEqual(this.fromUserName, greetingCard.fromUserName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order as hash * 31 + next, e.g. id 2 starts at 62 before
        // deliveryDate is added. theme must be non-null here or hashCode throws; a null deliveryDate adds 0.
        int hash = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((this.theme.hashCode() + (((this.deliveryDate == null ? 0 : this.deliveryDate.hashCode()) + (this.greetingId * 31)) * 31)) * 31, 31, this.imageUuid), 31, this.text), 31, this.fromUserUuid);
        // A null fromUserName adds 0, the same as an empty name would.
        return hash + (this.fromUserName == null ? 0 : this.fromUserName.hashCode());
    }

    @Override
    public final String toString() {
        // Output looks like GreetingCard(id=7, deliveryDate=..., theme=BIRTHDAY, ...).
        StringBuilder sb = new StringBuilder("GreetingCard(id=");
        sb.append(this.greetingId);
        sb.append(", deliveryDate=");
        sb.append(this.deliveryDate);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", imageUuid=");
        sb.append(this.imageUuid);
        sb.append(", text=");
        // The remaining labels and values are passed to Utils helpers in field order, ending with
        // the closing parenthesis argument.
        Utils.appendFour(sb, this.text, ", fromUserUuid=", this.fromUserUuid, ", fromUserName=");
        return Utils.appendTwo(sb, this.fromUserName, ")");
    }
}
