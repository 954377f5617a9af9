/*
 * Wraps one greeting card as a list item, with equality, hash and text form taken from the card
 * alone.
 */
package velrelia;

import app.records.GreetingCard;
import kotlin.jvm.internal.Intrinsics;

public final class CardItem extends DorlaRenListItem {
    public final GreetingCard content;

    public CardItem(GreetingCard greetingCardContent0) {
        this.content = greetingCardContent0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CardItem)) {
            return false;
        }
        // Two items are equal exactly when their cards are equal, so items for the same card
        // compare equal however they were created.
        return Intrinsics.areEqual(this.content, ((CardItem)other).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Card(content=" + this.content + ")";
    }
}
