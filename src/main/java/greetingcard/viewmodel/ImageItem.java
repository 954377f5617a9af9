/*
 * A grid entry that wraps one greeting card image; it equals another entry exactly when the
 * wrapped images are equal, and it hashes through the image.
 */
package greetingcard.viewmodel;

import java.util.Objects;

import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage;

public final class ImageItem extends GridItem {
    public final GreetingCardImage image;

    public ImageItem(GreetingCardImage greetingCardImage) {
        this.image = greetingCardImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageItem)) {
            return false;
        }
        return Objects.equals(this.image, ((ImageItem) other).image);
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public String toString() {
        // An image whose toString is X prints as Image(content=X); a null image prints as
        // Image(content=null).
        return "Image(content=" + this.image + ")";
    }
}
