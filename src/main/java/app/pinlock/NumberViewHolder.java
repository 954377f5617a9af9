/*
 * Holds one digit cell of the keypad: it finds the button in the inflated layout and attaches a
 * NumberClickListener, while PinKeypadAdapter later sets the button's text, tag and size.
 */
package app.pinlock;

import android.view.View;
import android.widget.Button;

import app.clicks.NumberClickListener;

import app.core.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class NumberViewHolder extends ViewHolderBase {
    public final PinKeypadAdapter adapter;
    public final Button button;

    public NumberViewHolder(PinKeypadAdapter pinKeypadAdapter, View view) {
        super(view);
        this.adapter = pinKeypadAdapter;
        Button button = (Button) view.findViewById(R.id.button);
        this.button = button;
        button.setOnClickListener(new NumberClickListener(3, this));
    }
}
