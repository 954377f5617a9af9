/*
 * Holds references to one MaterialCardView and five TextViews, each assigned once in the
 * constructor; because the fields are final, pointing at different views needs a new instance.
 */
package app.viewholder;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class BirthdayCardViews {
    public final MaterialCardView card;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;

    public BirthdayCardViews(MaterialCardView card, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, TextView quinaryText) {
        this.card = card;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
    }
}
